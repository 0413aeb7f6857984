/*
 * Supplies the detail contract's data through the shared AchievementApi: one call fetches the
 * user's info for a given achievement id, the other queries global sub-achievement completion.
 */
package app.achievement.api;

import com.brarito.guigui.achievement.bean.UserAchievementVoBean;

import app.net2.ApiCallback;

import app.api.AchievementApi;

import app.achievement.AchievementDetailContract;

public final class UserAchievementApi implements AchievementDetailContract.DetailDataCallback {
    @Override
    public void onDetailLoaded(int achievementId, ApiCallback<UserAchievementVoBean> callback) {
        AchievementApi.INSTANCE.getUserAchievementInfo(achievementId, callback);
    }

    /**
     * No id is passed here, so this query is not tied to one achievement.
     */
    @Override
    public void onDetailUpdated(ApiCallback<Object> callback) {
        AchievementApi.INSTANCE.getGlobalSubAchievementFinished(callback);
    }
}
