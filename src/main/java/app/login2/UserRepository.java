/*
 * Implements AuthenticationContract.Model by forwarding to UserAccountApi. submitAuthentication
 * calls selectUser with the user id, loadUser calls createAccount, and loadAuthenticationStatus
 * calls resetUser, each with the caller's observer.
 */
package app.login2;

import com.brarito.guigui.login.bean.User;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import login.AuthenticationContract;
import com.google.gson.JsonElement;

public class UserRepository implements AuthenticationContract.Model {

    @Override
    public void submitAuthentication(String userId, ApiSubscriber<JsonElement> observer) {
        UserAccountApi.selectUser(userId, observer);
    }

    @Override
    public void loadUser(ApiSubscriber<User> observer) {
        UserAccountApi.createAccount(observer);
    }

    @Override
    public void loadAuthenticationStatus(ApiCallback<Object> observer) {
        UserAccountApi.resetUser(observer);
    }
}
