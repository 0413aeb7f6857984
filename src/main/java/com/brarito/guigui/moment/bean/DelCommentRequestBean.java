package com.brarito.guigui.moment.bean;

import java.util.List;

/**
 * Request body of deleting a comment of a post; pushUserIds are the users to notify.
 */
public class DelCommentRequestBean {
    private final String postId;
    private final String commentId;
    private final int postWallType;
    private final List<Integer> pushUserIds;

    public DelCommentRequestBean(String postId, String commentId, int postWallType, List<Integer> pushUserIds) {
        this.postId = postId;
        this.commentId = commentId;
        this.postWallType = postWallType;
        this.pushUserIds = pushUserIds;
    }
}
