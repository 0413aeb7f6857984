/*
 * Forwards a reward-receive request for a sub-achievement id straight to the shared AchievementApi
 * instance, passing the caller's callback through unchanged.
 */
package app.achievement.api;

import app.net2.ApiCallback;

import app.api.AchievementApi;

import app.achievement.AchievementRewardContract;

public final class AchievementDetailApi implements AchievementRewardContract.RewardReceiveCallback {
    @Override
    public void onRewardReceived(int subId, ApiCallback<Object> callback) {
        AchievementApi.INSTANCE.receiveAchievementLevelReward(subId, callback);
    }
}
