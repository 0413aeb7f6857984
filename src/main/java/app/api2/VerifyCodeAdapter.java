/*
 * Both calls read the user id from the UserSession singleton at call time, so a session user must
 * exist. fetchList sets login mode 4, and fetchByKey checks the given code.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.contract2.ListContract;
import app.session.UserSession;

public class VerifyCodeAdapter implements ListContract.Model {

    @Override
    public void fetchList(ApiCallback callback) {
        UserRequests.setLoginMode(UserSession.getInstance().getUser().userId, 4, callback);
    }

    @Override
    public void fetchByKey(String code, ApiCallback callback) {
        UserRequests.checkUserCode(UserSession.getInstance().getUser().userId, code, callback);
    }
}
