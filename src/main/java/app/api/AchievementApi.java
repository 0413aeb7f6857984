/*
 * Issues the achievement requests. Every method first rejects a null callback, then resolves its
 * endpoint address by passing a fixed key to UrlManager.getNavUrl. It then asks ApiClient's shared
 * service for a call to that address and hands the callback to enqueue. No state is kept between
 * calls, so the methods can be called in any order, and results and failures reach the caller only
 * through the callback.
 */
package app.api;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;
import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;

import java.util.List;

import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.network2.UrlManager;

public final class AchievementApi {

    /**
     * Single shared instance. The class has no fields of its own, so this object exists only to
     * reach the methods.
     */
    @org.jetbrains.annotations.NotNull
    public static final AchievementApi INSTANCE = new AchievementApi();

    public final void listFinishedSubAchievements(@org.jetbrains.annotations.NotNull ApiCallback<List<AchievementRankBannerBean>> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("list_subAchievement_finished");
        ApiClient.INSTANCE.getApiService().listFinishedSubAchievements(url).enqueue(callback);
    }

    public final void getAchievementRankList(@org.jetbrains.annotations.NotNull ApiCallback<AchievementRankBean> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("achievement_rank_list");
        ApiClient.INSTANCE.getApiService().getAchievementRank(url).enqueue(callback);
    }

    public final void getGlobalSubAchievementFinished(@org.jetbrains.annotations.NotNull ApiCallback<Object> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("global_sub_achievement_finished");
        ApiClient.INSTANCE.getApiService().getGlobalSubAchievementFinished(url).enqueue(callback);
    }

    /**
     * achievementLevel is forwarded unchanged with the URL. Nothing here checks its range, so any
     * int, including zero or a negative value, reaches the service.
     */
    public final void receiveAchievementLevelReward(int achievementLevel, @org.jetbrains.annotations.NotNull ApiCallback<Object> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("receive_user_achi_level_reward");
        ApiClient.INSTANCE.getApiService().receiveAchievementLevelReward(url, achievementLevel).enqueue(callback);
    }

    public final void getUserRewardReceiveInfo(@org.jetbrains.annotations.NotNull ApiCallback<List<UserRewardReceiveInfoBean>> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("user_achi_level_reward_receive_info");
        ApiClient.INSTANCE.getApiService().getUserRewardReceiveInfo(url).enqueue(callback);
    }

    /**
     * userId is sent as-is next to the resolved address, so the same key serves lookups for any
     * user.
     */
    public final void getUserAchievementInfo(int userId, @org.jetbrains.annotations.NotNull ApiCallback<UserAchievementVoBean> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("user_achievement_info");
        ApiClient.INSTANCE.getApiService().getUserAchievement(url, userId).enqueue(callback);
    }
}
