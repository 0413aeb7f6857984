/*
 * Implements UserListCallbacks.Request2 by handing the subscriber to
 * UserAccountApi.getSelfUserList. The list of User arrives through that subscriber.
 */
package app.api2;

import com.brarito.guigui.login.bean.User;

import java.util.List;

import app.api.UserAccountApi;
import app.contract2.UserListCallbacks;
import app.net.ApiSubscriber;

public class UserListRepo implements UserListCallbacks.Request2 {
    @Override
    public void fetchUsers(ApiSubscriber<List<User>> callback) {
        UserAccountApi.getSelfUserList(callback);
    }
}
