/*
 * Binds a phone number to the account. sendVerifyCode asks the model, a BindTypeRepository, to
 * send a verification code, and bindPhone submits the bind with both the new and the old code.
 * Each method forwards its arguments unchanged and turns the asynchronous result into one call on
 * the View2 through dispatchToView.
 */
package app.login.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.BindPhoneBean;

import app.login2.BindTypeRepository;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;

import login.BindPhoneContract;

import app.base.BasePresenter;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View2> implements BindPhoneContract.Presenter {

    /**
     * Set once in the constructor and shared by both requests; it is public, so callers can
     * replace it before a request is made.
     */
    public BindPhoneContract.Model model;

    public BindPhonePresenter(BindPhoneContract.View2 view) {
        super(view);
        model = new BindTypeRepository();
    }

    @Override
    public void sendVerifyCode(String code) {
        // A failed send is passed to showVerifyCodeError with the error code rather than to
        // showError.
        model.sendVerifyCode(code, new ApiSubscriber() {
            @Override
            public void onSuccess(Object obj) {
                // A successful send only calls hideLoading; obj is ignored and no data reaches the
                // view.
                dispatchToView(BindPhoneContract.View2::hideLoading);
            }

            @Override
            public void onFailure(ApiException e) {
                dispatchToView(v -> v.showVerifyCodeError(e.getCode()));
            }
        });
    }

    @Override
    public void bindPhone(String bindType, String mobile, String verifyCode, String oldVerifyCode) {
        model.bindPhone(bindType, mobile, verifyCode, oldVerifyCode, new ApiCallback<BindPhoneBean>() {
            @Override
            public void onSuccess(BindPhoneBean bindPhoneBean) {
                // The returned BindPhoneBean is passed on as it is; errors go to showError with
                // both the code and the message.
                dispatchToView(v -> v.onBindSuccess(bindPhoneBean));
            }

            @Override
            public void onError(ApiException e) {
                dispatchToView(v -> v.showError(e.getCode(), e.getMessage()));
            }
        });
    }
}
