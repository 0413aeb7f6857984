/*
 * Implements GenericObjectCallbacks.Request2 by handing the caller's callback, unchanged, to
 * UserRequests.getDefaultRechargeType.
 */
package app.api2;

import app.api.UserRequests;
import app.contract2.GenericObjectCallbacks;
import app.net2.ApiCallback;

public class ActivityRepo implements GenericObjectCallbacks.Request2 {
    @Override
    public void fetchObject(ApiCallback<Object> callback) {
        UserRequests.getDefaultRechargeType(callback);
    }
}
