/*
 * Groups one post with its likes and comments for a detail view. It has the same three parts as a
 * feed entry but carries no item-type logic.
 */
package com.brarito.guigui.moment.bean;

import java.util.List;

public class MomentPostDetailBean {

    private MomentPostBean post;
    private List<MomentLikeBean> likes;
    private List<MomentCommentBean> comments;

    public List<MomentCommentBean> getComments() {
        return comments;
    }

    public List<MomentLikeBean> getLikes() {
        return likes;
    }

    public MomentPostBean getPost() {
        return post;
    }

    public void setComments(List<MomentCommentBean> comments) {
        this.comments = comments;
    }

    public void setLikes(List<MomentLikeBean> likes) {
        this.likes = likes;
    }

    public void setPost(MomentPostBean post) {
        this.post = post;
    }
}
