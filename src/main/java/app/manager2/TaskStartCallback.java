/*
 * Handles the server reply to a task-start request. On success it starts the local countdown for
 * that task; on failure it schedules the same request again after two seconds on the manager's
 * handler.
 */
package app.manager2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.TimeConfigInfoBean;

import app.net.ApiSubscriber;

public class TaskStartCallback extends ApiSubscriber<Long> {
    public final TimingGiftManager manager;
    public final TimeConfigInfoBean task;

    public TaskStartCallback(TimingGiftManager manager, TimeConfigInfoBean task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onFailure(ApiException e) {
        // A pending retry is dropped if the manager's cancelTimer clears the handler before it
        // fires.
        manager.handler.postDelayed(new RetryStartRunnable(this), 2000);
    }

    @Override
    public void onSuccess(Long timestamp) {
        manager.startCountDown(task);
    }
}
