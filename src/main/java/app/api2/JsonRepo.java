package app.api2;

import app.api.UserRequests;
import app.contract2.LoginCallbacks;
import app.net2.ApiCallback;

/**
 * Despite the name, sends the JSON to updateUserAttr.
 */
public class JsonRepo implements LoginCallbacks.Request2 {
    @Override
    public void fetchLoginUser(String json, ApiCallback callback) {
        UserRequests.updateUserAttr(json, callback);
    }
}
