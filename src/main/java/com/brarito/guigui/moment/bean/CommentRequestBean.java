package com.brarito.guigui.moment.bean;

import java.util.List;

/**
 * Request body of commenting on a post, or replying to the comment toCommentId; pushUserIds are
 * the users to notify.
 */
public class CommentRequestBean {
    private final String postId;
    private final int postWallType;
    private final String content;
    private final int toCommentId;
    private final List<Integer> pushUserIds;

    public CommentRequestBean(String postId, int postWallType, String content, int toCommentId, List<Integer> pushUserIds) {
        this.postId = postId;
        this.postWallType = postWallType;
        this.content = content;
        this.toCommentId = toCommentId;
        this.pushUserIds = pushUserIds;
    }
}
