package com.brarito.guigui.moment.bean;

import java.util.List;

/**
 * Request body of liking a post; pushUserIds are the users to notify.
 */
public class LikeRequestBean {
    private final String postId;
    private final int postWallType;
    private final int targetUid;
    private final List<Integer> pushUserIds;

    public LikeRequestBean(String postId, int postWallType, int targetUid, List<Integer> pushUserIds) {
        this.postId = postId;
        this.postWallType = postWallType;
        this.targetUid = targetUid;
        this.pushUserIds = pushUserIds;
    }
}
