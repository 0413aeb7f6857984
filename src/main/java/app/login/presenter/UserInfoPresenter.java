/*
 * Loads the current user through a CodeRepository and maps the outcome onto the view. A successful
 * reply is converted to a User by a JSON round trip. Failures are sorted by error code into the
 * success path, four toast-only codes, or onTokenRefreshed for all others. onDestroy issues one
 * more request, for a user id that is passed to showLevel.
 */
package app.login.presenter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.login2.CodeRepository;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;

import login.UserInfoContract;

import app.base.BasePresenter;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View2> implements UserInfoContract.Presenter {

    public UserInfoContract.Model model;

    public UserInfoPresenter(UserInfoContract.View2 view) {
        super(view);
        model = new CodeRepository();
    }

    @Override
    public void loadData() {
        model.updateUserInfo(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                // Also reached from onError for code 20021 with e.getDataInfo(), so dataInfo may
                // be the payload of an error rather than of a normal reply.
                User user = JsonUtils.fromJsonToBean(JsonUtils.toJson(dataInfo), User.class);
                dispatchToView(view -> view.onUserLoaded(user));
            }

            @Override
            public void onError(ApiException e) {
                // Example: code 20074 shows a toast and returns, so the view gets no call; an
                // unlisted code such as 500 falls to the default case and reaches
                // onTokenRefreshed.
                switch (e.getCode()) {
                    case 20021:
                        // this error code still carries the user data
                        onSuccess(e.getDataInfo());
                        break;
                    case 20070:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    case 20071:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    case 20075:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_unable_to_log_in_using_the_current_device));
                        break;
                    case 20074:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_please_use_your_mobile_phone_to_register));
                        break;
                    default:
                        // The error's code and data are forwarded, and the last two parameters
                        // always receive null and 0.
                        dispatchToView(view -> view.onTokenRefreshed(e.getCode(), e.getDataInfo(), null, 0));
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The request starts from onDestroy, and its result still goes through dispatchToView;
        // failures are only handed to LogUtils2.handleError.
        model.loadUserId(new ApiSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer id) {
                dispatchToView(view -> view.showLevel(id));
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils2.handleError(e);
            }
        });
    }
}
