/*
 * Implements UserContract.Model by passing the caller's observer to UserAccountApi.skipUserAttr
 * for loadUser.
 */
package app.login2;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import login.UserContract;

public class LogoutRepository implements UserContract.Model {

    @Override
    public void loadUser(ApiSubscriber<Object> observer) {
        UserAccountApi.skipUserAttr(observer);
    }
}
