/*
 * Drives the change-phone flow with three independent requests. requestCode sends a token through
 * the static UserAccountApi.bindAliToken rather than through the model, while verifyCode and
 * changePhone go through an SmsCodeRepository. Each callback forwards its result to one view
 * method, and each method uses a different failure call: showError, showCountdown or showFailure.
 */
package app.login.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.BindPhoneBean;

import app.api.UserAccountApi;
import app.login2.SmsCodeRepository;
import app.net2.ApiCallback;

import login.ChangePhoneContract;

import app.base.BasePresenter;

public class VerifyCodePresenter extends BasePresenter<ChangePhoneContract.View2> implements ChangePhoneContract.Presenter {

    /**
     * Used only by verifyCode and changePhone; requestCode bypasses it.
     */
    public ChangePhoneContract.Model model;

    public VerifyCodePresenter(ChangePhoneContract.View2 view) {
        super(view);
        model = new SmsCodeRepository();
    }

    @Override
    public void requestCode(String token) {
        UserAccountApi.bindAliToken(token, new ApiCallback<Object>() {

            @Override
            public void onSuccess(@Nullable Object dataInfo) {
                // dataInfo is marked @Nullable, so onCodeSent may receive null.
                dispatchToView(view -> view.onCodeSent(dataInfo));
            }

            @Override
            public void onError(@NonNull ApiException e) {
                dispatchToView(view -> view.showError(e.getCode(), e.getMessage()));
            }
        });
    }

    @Override
    public void verifyCode(String code) {
        // The code is forwarded to the model's sendCode. On success the view gets back the same
        // code string; on failure it gets only the error code, through showCountdown.
        model.sendCode(code, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dispatchToView(view -> view.showMessage(code));
            }

            @Override
            public void onError(ApiException e) {
                dispatchToView(view -> view.showCountdown(e.getCode()));
            }
        });
    }

    @Override
    public void changePhone(String mobile, String verifyCode) {
        model.changePhone(mobile, verifyCode, new ApiCallback<BindPhoneBean>() {
            @Override
            public void onSuccess(BindPhoneBean dataInfo) {
                dispatchToView(view -> view.onChangeSuccess(dataInfo));
            }

            @Override
            public void onError(ApiException e) {
                // Both the error code and the message reach showFailure.
                dispatchToView(view -> view.showFailure(e.getCode(), e.getMessage()));
            }
        });
    }
}
