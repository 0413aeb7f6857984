/*
 * Holds one notice about a post: the post id, creation time, the user involved and a read flag.
 * The post id and user may be null, createTime defaults to 0 and isRead defaults to false.
 */
package com.brarito.guigui.moment.bean;

import org.jetbrains.annotations.Nullable;

public final class PostSendMessageBean {
    @Nullable
    private String postId;
    private long createTime;
    @Nullable
    private MomentUserBean userInfo;
    private boolean isRead;

    @Nullable
    public final String getPostId() {
        return this.postId;
    }

    public final void setPostId(@Nullable String postId) {
        this.postId = postId;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Nullable
    public final MomentUserBean getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(@Nullable MomentUserBean userInfo) {
        this.userInfo = userInfo;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }
}
