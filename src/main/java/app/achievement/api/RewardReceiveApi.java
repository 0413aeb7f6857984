/*
 * Loads the user's reward-receive records by passing the caller's callback to the shared
 * AchievementApi, so results and errors arrive through that callback.
 */
package app.achievement.api;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;

import java.util.List;

import app.net2.ApiCallback;

import app.api.AchievementApi;

import app.achievement.RewardReceiveContract;

public final class RewardReceiveApi implements RewardReceiveContract.RewardListCallback {
    @Override
    public void onRewardListLoaded(ApiCallback<List<UserRewardReceiveInfoBean>> callback) {
        AchievementApi.INSTANCE.getUserRewardReceiveInfo(callback);
    }
}
