package achievement.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;

import b60.l_2;

import app.achievement.AchievementRewardContract;

import app.achievement.api.AchievementDetailApi;

import app.net2.ApiCallback;

import w20.m0_2;

import app.base.BasePresenter;

/**
 * Presenter that claims a reward and then shows its info.
 */
public final class AchievementRewardPresenter
        extends BasePresenter<AchievementRewardContract.RewardInfoView>
        implements AchievementRewardContract.RewardInfoCallback {

    @l_2
    public final AchievementDetailApi model = new AchievementDetailApi();

    public AchievementRewardPresenter(@l_2 AchievementRewardContract.RewardInfoView view) {
        super(view);
        m0_2.p(view, "view");
    }

    @Override
    public void onRewardInfoLoaded(int rewardId, @l_2 AchievementRewardInfoBeanList rewardedList) {
        m0_2.p(rewardedList, "achievementRewardInfoBeanList");
        // The server response body is ignored; on success the view gets back the same rewardId and
        // list that were passed in.
        model.onRewardReceived(rewardId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.showRewardInfo(rewardId, rewardedList));
            }

            @Override
            public void onError(@l_2 ApiException e) {
                m0_2.p(e, "e");
                // On failure only the error code is shown, and rewardedList is not used.
                runOnView(view -> view.showReceiveState(e.getCode()));
            }
        });
    }
}
