/*
 * Submits a SurfingEditReq to the TaskApi singleton's editUserSurfing call and passes the
 * subscriber through to receive the result.
 */
package app.api2;

import app.api.TaskApi;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;
import app.contract2.SurfingEditCallbacks;
import app.net.ApiSubscriber;

public final class SurfingEditAdapter implements SurfingEditCallbacks.Request2 {
    @Override
    public void submitSurfingEdit(SurfingEditReq surfingEditReq,
                                  ApiSubscriber<Object> callback) {
        TaskApi.INSTANCE.editUserSurfing(surfingEditReq, callback);
    }
}
