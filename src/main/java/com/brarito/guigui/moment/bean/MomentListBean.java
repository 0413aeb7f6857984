/*
 * Holds one top post and the list of feed entries that follow it; both fields stay null until
 * their setters run.
 */
package com.brarito.guigui.moment.bean;

import java.util.List;

public class MomentListBean {

    private MomentTopPostBean topPost;
    private List<MomentPostsListBean> posts;

    public List<MomentPostsListBean> getPosts() {
        return posts;
    }

    public MomentTopPostBean getTopPost() {
        return topPost;
    }

    public void setPosts(List<MomentPostsListBean> posts) {
        this.posts = posts;
    }

    public void setTopPost(MomentTopPostBean topPost) {
        this.topPost = topPost;
    }
}
