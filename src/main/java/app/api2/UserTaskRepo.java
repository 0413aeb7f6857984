/*
 * Implements SimpleCallbacks.Request2 by passing the user task id and the subscriber to
 * TaskApi.INSTANCE.receiveTaskGoods, with no checks.
 */
package app.api2;

import app.api.TaskApi;
import app.contract2.SimpleCallbacks;
import app.net.ApiSubscriber;

public final class UserTaskRepo implements SimpleCallbacks.Request2 {
    @Override
    public void submitString(@org.jetbrains.annotations.NotNull String userTaskId, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        TaskApi.INSTANCE.receiveTaskGoods(userTaskId, callback);
    }
}
