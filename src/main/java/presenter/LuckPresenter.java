/*
 * Presenter for a lucky roll screen that forwards three requests to a LuckModel and posts each
 * result, or the error code, to the view. startRoll loads the roll history through an ApiCallback,
 * whose failure hook is onError. cancelRoll loads the user's luck times and confirmRoll performs
 * the roll, both through ApiSubscriber with onFailure. Each method pairs its success with one view
 * method and its failure with a different one that takes only the code.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import java.util.List;

import lordetra.LuckyRollContract;

import models.LuckModel;

import app.net.ApiSubscriber;

import app.net2.ApiCallback;

import app.base.BasePresenter;

public class LuckPresenter extends BasePresenter<LuckyRollContract.View2> implements LuckyRollContract.Presenter {

    /**
     * Set by the field initializer right after super(view) returns, so it is ready before any
     * request method can be called.
     */
    public LuckyRollContract.Model model = new LuckModel();

    public LuckPresenter(LuckyRollContract.View2 view) {
        super(view);
    }

    @Override
    public void startRoll(int type) {
        // The type argument goes to the model unchanged; the history list is handed to the view as
        // received.
        model.fetchLuckHistory(type, new ApiCallback<List<LuckHistoryInfoBean>>() {
            @Override
            public void onSuccess(List<LuckHistoryInfoBean> historyInfoBeans) {
                postToView(view -> view.showLuckHistory(historyInfoBeans));
            }

            @Override
            public void onError(ApiException throwable) {
                // A history failure is reported through showRollCount with just the error code.
                postToView(view -> view.showRollCount(throwable.getCode()));
            }
        });
    }

    @Override
    public void cancelRoll(int luck_type) {
        // Loads remaining luck times for luck_type; on failure the code goes to showLuckReward.
        model.fetchLuckTimes(luck_type, new ApiSubscriber<UserLuckTimesInfoBean>() {
            @Override
            public void onSuccess(UserLuckTimesInfoBean userLuckTimesInfoBean) {
                postToView(view -> view.showLuckTimes(userLuckTimesInfoBean));
            }

            @Override
            public void onFailure(ApiException e) {
                postToView(view -> view.showLuckReward(e.getCode()));
            }
        });
    }

    @Override
    public void confirmRoll(int rollNum, int freeNum) {
        // rollNum and freeNum pass straight to the model with no range check here, so zero or
        // negative counts go out as given.
        model.rollLucky(rollNum, freeNum, new ApiSubscriber<RollResultBean>() {
            @Override
            public void onSuccess(RollResultBean resultBean) {
                postToView(view -> view.showRollResult(resultBean));
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed roll shows only its error code through showLuckCost.
                postToView(view -> view.showLuckCost(e.getCode()));
            }
        });
    }
}
