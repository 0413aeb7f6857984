/*
 * Stores the result of BlackGoldManager.loadMissions: a non-empty response is kept as the same
 * list, and anything else becomes a new empty list.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;

import java.util.ArrayList;

import app.net.ApiSubscriber;
import app.util.LogUtils2;

public final class MissionListCallback extends ApiSubscriber<ArrayList<BlackGoldMissionBean>> {
    @Override
    public void onSuccess(ArrayList<BlackGoldMissionBean> missions) {
        BlackGoldManager.setMissionList(missions == null || missions.isEmpty() ? new ArrayList<>() : missions);
    }

    @Override
    public void onFailure(ApiException apiException) {
        // The error is logged under the manager's tag before the cache is emptied.
        LogUtils2.log(BlackGoldManager.getTag(), apiException == null ? null : apiException.toast());
        BlackGoldManager.setMissionList(new ArrayList<>());
    }
}
