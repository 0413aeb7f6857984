/*
 * Submits a RegisterInfo to a RegisterRepository and converts the untyped reply into a User before
 * handing it to onRegisterSuccess. Failures are split by error code: two codes are answered with a
 * toast built from a string resource, and every other code goes to the view's showError.
 */
package app.login.presenter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.RegisterInfo;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.login2.RegisterRepository;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.JsonUtils;

import login.RegisterContract;

import app.base.BasePresenter;

public class RegisterPresenter extends BasePresenter<RegisterContract.View2> implements RegisterContract.Presenter{
    public RegisterContract.Model model;
    public RegisterPresenter(RegisterContract.View2 view) {
        super(view);
        model = new RegisterRepository();
    }

    @Override
    public void submitRegister(RegisterInfo info) {
        model.register(info, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                // The reply arrives as Object, so it is serialised to JSON and parsed back as
                // User, which maps the structure produced by the network layer onto the User bean.
                User user = JsonUtils.fromJsonToBean(JsonUtils.toJson(dataInfo), User.class);
                dispatchToView(view -> view.onRegisterSuccess(user));
            }

            @Override
            public void onFailure(ApiException e) {
                // For 20070 and 20071 the view gets no call at all, so any view state waiting on
                // showError is left as it was.
                switch (e.getCode()) {
                    case 20070:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    case 20071:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    default:
                        dispatchToView(view -> view.showError(e.getCode(), e.getMessage()));
                        break;
                }
            }
        });
    }
}
