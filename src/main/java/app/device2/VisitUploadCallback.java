/*
 * Receives the outcome of one visit upload and, on success or ApiException failure, passes a
 * message naming the target user id and visit type to VisitTraceManager.log, which discards it.
 */
package app.device2;

import com.brarito.guigui.base.request.exception.ApiException;

import app.net.ApiSubscriber;

import org.jetbrains.annotations.NotNull;

public final class VisitUploadCallback extends ApiSubscriber<Object> {


    /**
     * Both values only label the message; the callback does nothing else with them.
     */
    private final int toUserId;
    private final int type;

    public VisitUploadCallback(int toUserId, int type) {
        this.toUserId = toUserId;
        this.type = type;
    }

    @Override public void onSuccess(Object data) {
        VisitTraceManager.log(VisitTraceManager.INSTANCE,
                "upload success toUserId = " + this.toUserId +
                        ", type = " + type);
    }

    @Override public void onFailure(@NotNull ApiException e) {
        VisitTraceManager.log(VisitTraceManager.INSTANCE,
                "upload onError toUserId = " + this.toUserId +
                        ", type = " + type);
    }
}
