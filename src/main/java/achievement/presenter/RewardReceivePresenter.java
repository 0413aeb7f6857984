/*
 * Presenter that loads the user's reward-receive records through RewardReceiveApi when the view
 * asks for a claim, then caches and shows them. A non-null list is first stored in the
 * AchievementManager singleton and then passed to showRewards. A null list reaches the view as
 * null and leaves the cached list untouched. Errors surface only their code, via showRewardCount.
 */
package achievement.presenter;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.achievement.RewardReceiveContract;

import app.achievement.ui2.AchievementManager;

import app.achievement.api.RewardReceiveApi;

import app.net2.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

import app.base.BasePresenter;

public final class RewardReceivePresenter
        extends BasePresenter<RewardReceiveContract.RewardView>
        implements RewardReceiveContract.RewardClaimListener {

    @NotNull
    public final RewardReceiveApi model = new RewardReceiveApi();

    public RewardReceivePresenter(@NotNull RewardReceiveContract.RewardView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onClaimRequested() {
        model.onRewardListLoaded(new ApiCallback<List<UserRewardReceiveInfoBean>>() {
            @Override
            public void onSuccess(List<UserRewardReceiveInfoBean> rewardeds) {
                runOnView(view -> {
                    if (rewardeds != null) {
                        // Storing before the view update means anything showRewards triggers
                        // already sees the new list in AchievementManager.
                        AchievementManager.INSTANCE.setUserRewardReceiveList(rewardeds);
                        view.showRewards(rewardeds);
                    } else {
                        view.showRewards(null);
                    }
                });
            }

            @Override
            public void onError(@NotNull ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView(view -> view.showRewardCount(e.getCode()));
            }
        });
    }
}
