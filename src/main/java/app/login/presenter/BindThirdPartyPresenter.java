/*
 * Sends a code to a mobile number and resets a password through a MobileBindRepository, reporting
 * to a ResetPasswordContract view. Both methods use the same callback shape: success calls
 * showMessage with the mobile number the caller passed in, and failure hands the whole
 * ApiException to showError.
 */
package app.login.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.login2.MobileBindRepository;
import app.net2.ApiCallback;

import login.ResetPasswordContract;

import app.base.BasePresenter;

public class BindThirdPartyPresenter extends BasePresenter<ResetPasswordContract.View2> implements ResetPasswordContract.Presenter {

    public ResetPasswordContract.Model model;

    public BindThirdPartyPresenter(ResetPasswordContract.View2 view) {
        super(view);
        model = new MobileBindRepository();
    }

    @Override
    public void sendCode(String mobile) {
        model.sendCode(mobile, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The view receives the input mobile, not the response data, which is ignored.
                dispatchToView(view -> view.showMessage(mobile));
            }

            @Override
            public void onError(ApiException e) {
                dispatchToView(view -> view.showError(e));
            }
        });
    }

    @Override
    public void resetPassword(String mobile, String bindType) {
        // bindType is forwarded to the model untouched, and the outcome is reported exactly as in
        // sendCode, so the view cannot tell the two successes apart by their argument.
        model.resetPassword(mobile, bindType, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dispatchToView(view -> view.showMessage(mobile));
            }

            @Override
            public void onError(ApiException e) {
                dispatchToView(view -> view.showError(e));
            }
        });
    }
}
