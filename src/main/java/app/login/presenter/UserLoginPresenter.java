/*
 * Loads the logged-in user through the loadUser method of a LogoutRepository and passes the result
 * to onUserLoaded as a User. Failure handling matches RegisterPresenter: codes 20070 and 20071
 * show a toast and go no further, and any other code reaches the view.
 */
package app.login.presenter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.login2.LogoutRepository;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.JsonUtils;

import login.UserContract;

import app.base.BasePresenter;

public class UserLoginPresenter extends BasePresenter<UserContract.View2> implements UserContract.Presenter {

    public LogoutRepository model;

    public UserLoginPresenter(UserContract.View2 view) {
        super(view);
        model = new LogoutRepository();
    }

    @Override
    public void loadData() {
        model.loadUser(new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                // dataInfo is untyped, so it is turned into JSON and parsed back as User.
                User user = JsonUtils.fromJsonToBean(JsonUtils.toJson(dataInfo), User.class);
                dispatchToView(view -> view.onUserLoaded(user));
            }

            @Override
            public void onFailure(ApiException e) {
                switch (e.getCode()) {
                    case 20070:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    case 20071:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    default:
                        // Only the code reaches the view here; the exception's message is dropped,
                        // unlike in RegisterPresenter.
                        dispatchToView(view -> view.showError(e.getCode()));
                        break;
                }
            }
        });
    }
}
