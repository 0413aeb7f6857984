/*
 * Logs a user in with a phone number and verification code through the model's loginByPassword,
 * then reports either the TokenBean to onLoginSuccess or the error code and message to showError.
 */
package app.login.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.TokenBean;

import app.login2.PhoneLoginRepository;
import app.net.ApiSubscriber;

import login.PasswordLoginContract;

import app.base.BasePresenter;

public class PhoneLoginPresenter extends BasePresenter<PasswordLoginContract.View2> implements PasswordLoginContract.Presenter {

    public PasswordLoginContract.Model model;

    public PhoneLoginPresenter(PasswordLoginContract.View2 view) {
        super(view);
        model = new PhoneLoginRepository();
    }

    @Override
    public void login(String phoneNum, String verifyCode) {
        // verifyCode is passed as the second argument of loginByPassword, so this presenter has no
        // separate password path.
        model.loginByPassword(phoneNum, verifyCode, new ApiSubscriber<TokenBean>() {
            @Override
            public void onSuccess(TokenBean tokenBean) {
                dispatchToView(view -> view.onLoginSuccess(tokenBean));
            }

            @Override
            public void onFailure(ApiException e) {
                dispatchToView(view -> view.showError(e.getCode(), e.getMessage()));
            }
        });
    }
}
