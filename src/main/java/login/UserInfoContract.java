/*
 * A contract for a user info screen. The model loads an Integer user id and updates user info. The
 * view receives a level, the User, and a refreshed TokenBean with type, object and selection
 * values.
 */
package login;

import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;

import app.base.BaseView;

public interface UserInfoContract {
  interface Presenter {

    void loadData();

    void onDestroy();
  }

  interface View2 extends BaseView {

    void showLevel(int level);

    void onUserLoaded(User bean);

    void onTokenRefreshed(int type, Object object, TokenBean data, int selection);
  }

  interface Model {
    void loadUserId(ApiSubscriber<Integer> callback);

    void updateUserInfo(ApiCallback<Object> callback);
  }
}
