/*
 * Loads the user list through a UserListRepo built in the constructor and hands it to the view.
 * Failures arrive at ApiSubscriber's onFailure and pass both the error code and the exception's
 * data to showUserUpdate.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;

import app.contract2.UserListCallbacks;

import java.util.List;

import app.api2.UserListRepo;

import app.net.ApiSubscriber;

import app.base.BasePresenter;

public class UserListPresenter extends BasePresenter<UserListCallbacks.View2> implements UserListCallbacks.Commands {
    public UserListCallbacks.Request2 model;

    public UserListPresenter(UserListCallbacks.View2 view) {
        super(view);
        this.model = new UserListRepo();
    }

    @Override
    public void requestUsers() {
        model.fetchUsers(new ApiSubscriber<List<User>>() {
            @Override
            public void onSuccess(List<User> userList) {
                runOnView(view ->
                        view.showUsers(userList));
            }

            @Override
            public void onFailure(ApiException e) {
                // getDataInfo travels with the code, so the view receives the failure's payload,
                // not just its number.
                runOnView(view ->
                        view.showUserUpdate(e.getCode(),e.getDataInfo()));
            }
        });
    }
}
