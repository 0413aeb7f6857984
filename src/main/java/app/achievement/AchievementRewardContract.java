/*
 * Declares the contract for an achievement reward screen. The view shows reward info tied to an
 * achievement id plus a receive state, one callback claims a reward by id through ApiCallback, and
 * another returns loaded info with its id.
 */
package app.achievement;

import androidx.annotation.NonNull;

import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface AchievementRewardContract {

    interface RewardInfoView extends BaseView {
        void showRewardInfo(int id, @NonNull AchievementRewardInfoBeanList data);

        void showReceiveState(int data);
    }

    interface RewardReceiveCallback {
        void onRewardReceived(int id, @NonNull ApiCallback<Object> callback);
    }
    interface RewardInfoCallback {
        void onRewardInfoLoaded(int id, @NonNull AchievementRewardInfoBeanList data);

    }
}
