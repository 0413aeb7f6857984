/*
 * Gets first-charge task data by passing the task id string to ActivityApi.getTaskUserInfo, which
 * reports the task list to the given subscriber.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.FirstChargeTask;

import java.util.List;

import app.api.ActivityApi;
import app.contract5.FirstChargeContract;
import app.net.ApiSubscriber;

public class FirstChargeTaskApi implements FirstChargeContract.FirstChargeModel {
    @Override
    public void loadFirstChargeTasks(String task_ids, ApiSubscriber<List<FirstChargeTask>> callback) {
            ActivityApi.getTaskUserInfo(task_ids, callback);
        }
}
