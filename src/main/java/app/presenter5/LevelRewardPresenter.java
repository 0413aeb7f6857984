/*
 * Claims a level reward through a CollectionRewardRepo and reports the outcome to the view. A
 * successful claim triggers the view's success callback, and a failed one passes the ApiException
 * code to the view.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract2.ReceiveLevelRewardCallbacks;

import app.api2.CollectionRewardRepo;

import app.net.ApiSubscriber;

import org.jetbrains.annotations.NotNull;

import app.base.BasePresenter;

public final class LevelRewardPresenter extends BasePresenter<ReceiveLevelRewardCallbacks.View2> implements ReceiveLevelRewardCallbacks.Commands {
    @NotNull
    public final CollectionRewardRepo rewardModel;

    public LevelRewardPresenter(@NotNull ReceiveLevelRewardCallbacks.View2 view) {
        super(view);
        // Each presenter builds its own repository, so nothing is shared between presenter
        // instances.
        this.rewardModel = new CollectionRewardRepo();
    }

    @Override
    public void requestLevelReward(int rewardId, int levelId) {
        // The server result object is ignored on success. Only the fact that the claim succeeded
        // reaches the view.
        this.rewardModel.claimLevelReward(rewardId, levelId, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> {
                    view.getReceiveLevelRewardSuccess();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> {
                    // The failure path hands the view only the numeric error code, not the
                    // exception message.
                    view.showLevelReward(e.getCode());
                });
            }
        });
    }

    @NotNull
    public final CollectionRewardRepo getRewardModel() {
        return this.rewardModel;
    }
}
