/*
 * A contract linking an authentication screen's presenter, view and model. The presenter submits a
 * QQ id and loads data. The model submits, fetches the user and checks authentication status
 * through ApiSubscriber or ApiCallback. The view receives status, progress, countdown, user and
 * error updates.
 */
package login;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.login.bean.User;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;

import app.base.BaseView;
import com.google.gson.JsonElement;

public interface AuthenticationContract {
  interface Presenter {

    void submit(String qqId);

    void onDestroy();

    void loadData();
  }

  interface View2 extends BaseView {


    void showStatus(int status);

    void hideLoading();

    void onUserLoaded2(User object);

    void onAuthenticationError(ApiException apiException, AuthenticationUser user);

    void showCountdown(int showCountDown);

    void showProgress(int progress);

    void onUserSaved(User user);
  }

  interface Model {
    /**
     * Submission yields JsonElement rather than the User type from loadUser.
     */
    void submitAuthentication(String qqId, ApiSubscriber<JsonElement> callback);

    void loadUser(ApiSubscriber<User> callback);

    /**
     * Unlike the other two model calls, the status check reports through ApiCallback with an
     * untyped Object result.
     */
    void loadAuthenticationStatus(ApiCallback<Object> callback);
  }
}
