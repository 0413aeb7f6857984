/*
 * Passes a successful reward state response to setRewardStates, which turns null or empty into an
 * empty list.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;

import java.util.ArrayList;

import app.net.ApiSubscriber;
import app.util.LogUtils2;

public final class RewardStateCallback extends ApiSubscriber<ArrayList<PrivilegeRewardStateBean>> {
    @Override
    public void onSuccess(ArrayList<PrivilegeRewardStateBean> states) {
        BlackGoldManager.INSTANCE.setRewardStates(states);
    }

    @Override
    public void onFailure(ApiException apiException) {
        // Logs the error, then empties the cache through the static setter directly.
        LogUtils2.log(BlackGoldManager.getTag(), apiException == null ? null : apiException.toast());
        BlackGoldManager.setRewardStateList(new ArrayList<>());
    }
}
