/*
 * Declares the contract for an achievement ranking screen. The view shows rank data, a total, a
 * level and banners. The rank data and the banners are loaded through separate ApiCallback calls
 * and have separate retry hooks, so either can be retried alone.
 */
package app.achievement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;

import java.util.List;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface AchievementRankContract {

    interface RankView extends BaseView {
        void showRank(@Nullable AchievementRankBean data);
        void showRankTotal(int total);

        void showRankLevel(int data);

        void showBanners(@Nullable List<AchievementRankBannerBean> banners);
    }

    interface RankRetryListener {
        void onRankRetry();
        void onBannerRetry();
    }
    interface RankDataCallback {
        void onRankLoaded(@NonNull ApiCallback<AchievementRankBean> callback);
        void onBannersLoaded(@NonNull ApiCallback<List<AchievementRankBannerBean>> callback);

    }
}
