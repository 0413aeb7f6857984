/*
 * Presenter that fetches first-charge tasks for a task-id string through FirstChargeTaskApi and
 * forwards either the task list or the ApiException to its view; both callback branches go through
 * runOnView from BasePresenter.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.FirstChargeTask;

import java.util.List;

import app.contract5.FirstChargeContract;

import app.data.remote.FirstChargeTaskApi;

import app.net.ApiSubscriber;

import app.base.BasePresenter;

public class FirstChargeTaskPresenter extends BasePresenter<FirstChargeContract.FirstChargeView> implements FirstChargeContract.FirstChargePresenter {

    public final FirstChargeTaskApi model = new FirstChargeTaskApi();

    public FirstChargeTaskPresenter(FirstChargeContract.FirstChargeView view) {
        super(view);
    }

    @Override
    public void requestTasks(String taskIds) {
        // Each call starts a new request; the taskIds string is passed to the API unchanged, so
        // its format is decided there.
        model.loadFirstChargeTasks(taskIds, new ApiSubscriber<List<FirstChargeTask>>() {
            @Override
            public void onSuccess(List<FirstChargeTask> tasks) {
                runOnView(view -> view.showFirstChargeTasks(tasks));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showError(e));
            }
        });
    }
}
