/*
 * Presenter for the achievement rank screen that forwards two retry events from the view to one
 * AchievementRankApi and sends the results back through runOnView. onRankRetry fetches the banner
 * list and onBannerRetry fetches the rank, so each retry reloads the data named by the other. A
 * success hands the payload to the view, with null passed through as null. A failure hands only
 * the ApiException code to a separate status method. The model is created with the presenter and
 * shared by both requests.
 */
package achievement.presenter;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;
import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.achievement.AchievementRankContract;

import app.achievement.api.AchievementRankApi;

import app.net2.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

import app.base.BasePresenter;

public final class AchievementRankPresenter
        extends BasePresenter<AchievementRankContract.RankView>
        implements AchievementRankContract.RankRetryListener {

    @NotNull
    public final AchievementRankApi model = new AchievementRankApi();

    public AchievementRankPresenter(@NotNull AchievementRankContract.RankView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onRankRetry() {
        // Banner request: a failure reports its code through showRankLevel rather than through the
        // banner method.
        model.onBannersLoaded(new ApiCallback<List<AchievementRankBannerBean>>() {
            @Override
            public void onSuccess(List<AchievementRankBannerBean> banners) {
                runOnView(view -> {
                    if (banners != null) {
                        view.showBanners(banners);
                    } else {
                        view.showBanners(null);
                    }
                });
            }

            @Override
            public void onError(@NotNull ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView(view -> view.showRankLevel(e.getCode()));
            }
        });
    }

    @Override
    public void onBannerRetry() {
        // Rank request: a failure goes to showRankTotal with only the error code.
        model.onRankLoaded(new ApiCallback<AchievementRankBean>() {
            @Override
            public void onSuccess(AchievementRankBean rank) {
                runOnView(view -> {
                    if (rank != null) {
                        view.showRank(rank);
                    } else {
                        view.showRank(null);
                    }
                });
            }

            @Override
            public void onError(@NotNull ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView(view -> view.showRankTotal(e.getCode()));
            }
        });
    }

    @NotNull
    public final AchievementRankApi getModel() {
        return model;
    }
}
