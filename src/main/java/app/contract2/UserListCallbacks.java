/*
 * Declares the user-list contract, fetched with no arguments and shown as a full list or as a
 * single indexed update.
 */
package app.contract2;

import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.User;
import app.base.BaseView;

import java.util.List;

public interface UserListCallbacks {
  interface View2 extends BaseView {
    void showUsers(List<User> users);
    /**
     * Identifies the changed row by index, with an untyped payload.
     */
    void showUserUpdate(int index, Object payload);
  }

  interface Request2 {
    void fetchUsers(ApiSubscriber<List<User>> callback);
  }

  interface Commands {
    void requestUsers();
  }
}
