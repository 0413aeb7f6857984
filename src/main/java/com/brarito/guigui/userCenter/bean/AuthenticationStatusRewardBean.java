/*
 * Holds a status, a user id, an activity key and an optional list of RewardInfoBean entries, with
 * plain getters and setters. activityKey starts as an empty string and is marked non-null.
 */
package com.brarito.guigui.userCenter.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class AuthenticationStatusRewardBean {
    private int status;
    private int userId;
    @Nullable
    private List<RewardInfoBean> rewardInfoList;
    @NonNull
    private String activityKey = "";

    @NonNull
    public final String getActivityKey() {
        return this.activityKey;
    }

    @Nullable
    public final List<RewardInfoBean> getRewardInfoList() {
        return this.rewardInfoList;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setActivityKey(@NonNull String activityKey) {
        this.activityKey = activityKey;
    }

    public final void setRewardInfoList(@Nullable List<RewardInfoBean> rewardInfoList) {
        this.rewardInfoList = rewardInfoList;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
