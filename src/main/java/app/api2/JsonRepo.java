/*
 * Implements LoginCallbacks.Request2. The JSON string is neither parsed nor checked here, and the
 * raw callback is forwarded as given.
 */
package app.api2;

import app.api.UserRequests;
import app.contract2.LoginCallbacks;
import app.net2.ApiCallback;

/**
 * Sends the JSON to UserRequests.updateUserAttr.
 */
public class JsonRepo implements LoginCallbacks.Request2 {
    @Override
    public void updateUserAttr(String json, ApiCallback callback) {
        UserRequests.updateUserAttr(json, callback);
    }
}
