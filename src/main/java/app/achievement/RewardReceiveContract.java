/*
 * Declares the contract for a reward claim list. The view shows the list and a count, a listener
 * signals that a claim was requested, and a data call loads the list through an ApiCallback.
 */
package app.achievement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;

import java.util.List;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface RewardReceiveContract {
    interface RewardView extends BaseView {
        void showRewards(@Nullable List<UserRewardReceiveInfoBean> rewardList);

        void showRewardCount(int data);
    }

    interface RewardClaimListener {
        void onClaimRequested();
    }

    interface RewardListCallback {
        void onRewardListLoaded(@NonNull ApiCallback<List<UserRewardReceiveInfoBean>> callback);
    }
}
