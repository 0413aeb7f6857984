/*
 * Connects the authentication view to a UserRepository model and translates each asynchronous
 * model result into a view call. Each public method starts one model request with an anonymous
 * callback. The callback sends its outcome back through runOnView from the base presenter rather
 * than through a stored view reference. Failures reach the view as the ApiException's numeric
 * code, except in submit, where some codes are handled specially.
 */
package app.login.presenter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.base.BasePresenter;
import com.google.gson.JsonElement;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.login2.UserRepository;
import app.util.AppCommonUtils;
import app.util.JsonUtils;
import login.AuthenticationContract;

public class LoginPresenter2 extends BasePresenter<AuthenticationContract.View2> implements AuthenticationContract.Presenter {

    /**
     * Created in the constructor, so every method can use it immediately after construction; all
     * three requests go through this one repository instance.
     */
    public AuthenticationContract.Model model;

    public LoginPresenter2(AuthenticationContract.View2 view) {
        super(view);
        model = new UserRepository();
    }

    @Override
    public void loadData() {
        // On success, the loaded User goes to onUserSaved. On failure, only e.getCode() reaches
        // showStatus, so the view never sees the exception message.
        model.loadUser(new ApiSubscriber<User>() {
            @Override
            public void onSuccess(User userData) {
                LoginPresenter2.this.runOnView(view -> view.onUserSaved(userData));
            }

            @Override
            public void onFailure(ApiException e) {
                LoginPresenter2.this.runOnView(view -> view.showStatus(e.getCode()));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Even on destroy, a status request is issued: success hides the loading state, and an
        // error passes its code to showProgress.
        model.loadAuthenticationStatus(new ApiCallback<Object>() {

            @Override
            public void onSuccess(Object bean) {
                LoginPresenter2.this.runOnView(view -> view.hideLoading());
            }

            @Override
            public void onError(ApiException e) {
                LoginPresenter2.this.runOnView(view -> view.showProgress(e.getCode()));
            }
        });
    }

    @Override
    public void submit(String account) {
        // The success payload arrives untyped as a JsonElement and is converted below.
        model.submitAuthentication(account, new ApiSubscriber<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                // The JsonElement payload is converted to a User through JSON before the view
                // receives it.
                User user = JsonUtils.fromJsonElement(data, User.class);
                LoginPresenter2.this.runOnView(view -> view.onUserLoaded2(user));
            }

            @Override
            public void onFailure(ApiException e) {
                // Dispatches on the error code. One code passes extra data to the view, four codes
                // only show a toast and do not call the view at all, and every other code, e.g.
                // 500, becomes showCountdown(500).
                int code = e.getCode();
                switch (code) {
                    case 20086:
                        // getDataInfo is serialized back to JSON and parsed as AuthenticationUser,
                        // so any object shape the exception carries is turned into that bean. The
                        // view receives both the exception and the bean.
                        AuthenticationUser authUser = JsonUtils.parseJsonToBean(JsonUtils.beanToJson(e.getDataInfo()), AuthenticationUser.class);
                        LoginPresenter2.this.runOnView(view -> view.onAuthenticationError(e, authUser));
                        break;
                    case 20074:
                        // This case and the next three do not call the view, so only the toast
                        // reports these failures.
                        Toaster.show(AppCommonUtils.getString2(R.string.text_please_use_your_mobile_phone_to_register));
                        break;
                    case 20071:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    case 20075:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_unable_to_log_in_using_the_current_device));
                        break;
                    case 20070:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    default:
                        LoginPresenter2.this.runOnView(view -> view.showCountdown(e.getCode()));
                        break;
                }
            }
        });
    }

}
