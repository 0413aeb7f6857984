/*
 * Sends one user id to the URL resolved from the user_black_add navigation key, through the
 * generic queryUser request, and reports via the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.network2.UrlManager;
import app.contract2.NameContract;

public class BlackListAddAdapter implements NameContract.Model {

    @Override
    public void fetchByName(String userId, ApiCallback callback) {
        UserRequests.queryUser(UrlManager.getNavUrl("user_black_add"), userId, callback);
    }
}
