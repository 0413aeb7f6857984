/*
 * Implements PrivilegeRewardCallbacks.Request2 by handing the subscriber to
 * TaskApi.INSTANCE.getBlackGoldUserTaskState. The list of PrivilegeRewardStateBean reaches the
 * caller through that subscriber.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;

import java.util.ArrayList;

import app.api.TaskApi;
import app.contract2.PrivilegeRewardCallbacks;
import app.net.ApiSubscriber;

public final class PrivilegeRewardRepo implements PrivilegeRewardCallbacks.Request2 {
    @Override
    public void fetchPrivilegeRewards(@org.jetbrains.annotations.NotNull ApiSubscriber<ArrayList<PrivilegeRewardStateBean>> callback) {
        TaskApi.INSTANCE.getBlackGoldUserTaskState(callback);
    }
}
