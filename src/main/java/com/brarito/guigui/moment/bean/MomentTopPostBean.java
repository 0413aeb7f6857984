/*
 * Holds the single post shown at the top of the feed, with author, text, media list and time.
 * Unlike MomentPostBean it has no type, visibility or location fields, and every accessor stores
 * or returns its field unchanged.
 */
package com.brarito.guigui.moment.bean;

import java.util.List;

public class MomentTopPostBean {

    private String postId;
    private MomentUserBean user;
    private String contentText;
    private List<String> contentMedias;
    /**
     * Boxed Long, so it stays null until set.
     */
    private Long createTime;

    public List<String> getContentMedias() {
        return contentMedias;
    }

    public String getContentText() {
        return contentText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getPostId() {
        return postId;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public void setContentMedias(List<String> contentMedias) {
        this.contentMedias = contentMedias;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }
}
