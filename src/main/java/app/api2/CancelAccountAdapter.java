/*
 * Groups two account-cancellation calls. One submits a cancellation application carrying an
 * integer code, and the other fetches the cancellation message through the shared helper.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.contract2.GenericCallbacks;

public class CancelAccountAdapter implements GenericCallbacks.Request2 {

    @Override
    public void fetchItem(int code, ApiCallback<Object> callback) {
        UserRequests.cancelApply(code, callback);
    }

    @Override
    public void fetchList(ApiCallback callback) {
        UserRequests.getCancelMessage(callback);
    }
}
