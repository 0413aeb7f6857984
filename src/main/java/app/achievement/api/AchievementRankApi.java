/*
 * Adapts the rank contract's two data callbacks to the shared AchievementApi, handing each
 * caller's callback straight through so results arrive there.
 */
package app.achievement.api;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;

import java.util.List;

import app.net2.ApiCallback;

import app.api.AchievementApi;

import app.achievement.AchievementRankContract;

public final class AchievementRankApi implements AchievementRankContract.RankDataCallback {
    @Override
    public void onRankLoaded(ApiCallback<AchievementRankBean> callback) {
        AchievementApi.INSTANCE.getAchievementRankList(callback);
    }

    @Override
    public void onBannersLoaded(ApiCallback<List<AchievementRankBannerBean>> callBack) {
        // Banner data comes from the finished sub-achievement list, which the callback receives as
        // banner beans.
        AchievementApi.INSTANCE.listFinishedSubAchievements(callBack);
    }
}
