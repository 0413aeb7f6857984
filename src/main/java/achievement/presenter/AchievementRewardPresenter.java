/*
 * Presenter that claims one achievement reward through AchievementDetailApi and reports the
 * outcome to the reward view. The request carries only the reward id, and the response body is
 * ignored. On success the view gets back the same id and the list the caller supplied. On failure
 * it receives just the ApiException code via showReceiveState.
 */
package achievement.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;

import org.jetbrains.annotations.NotNull;

import app.achievement.AchievementRewardContract;

import app.achievement.api.AchievementDetailApi;

import app.net2.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

import app.base.BasePresenter;

public final class AchievementRewardPresenter
        extends BasePresenter<AchievementRewardContract.RewardInfoView>
        implements AchievementRewardContract.RewardInfoCallback {

    @NotNull
    public final AchievementDetailApi model = new AchievementDetailApi();

    public AchievementRewardPresenter(@NotNull AchievementRewardContract.RewardInfoView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onRewardInfoLoaded(int rewardId, @NotNull AchievementRewardInfoBeanList rewardedList) {
        Intrinsics.checkNotNullParameter(rewardedList, "achievementRewardInfoBeanList");
        // rewardId and rewardedList are captured by the callback, so the list the view finally
        // shows is the one passed in here, not data from the response.
        model.onRewardReceived(rewardId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.showRewardInfo(rewardId, rewardedList));
            }

            @Override
            public void onError(@NotNull ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView(view -> view.showReceiveState(e.getCode()));
            }
        });
    }
}
