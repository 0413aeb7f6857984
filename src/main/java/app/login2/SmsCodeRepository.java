/*
 * Implements ChangePhoneContract.Model over UserAccountApi. sendCode calls sendThirdLoginBindCode,
 * and changePhone calls thirdLoginBindMobile with the number and code. Every parameter is
 * annotated NotNull and passed through unchanged.
 */
package app.login2;

import com.brarito.guigui.login.bean.BindPhoneBean;

import org.jetbrains.annotations.NotNull;

import app.api.UserAccountApi;
import app.net2.ApiCallback;
import login.ChangePhoneContract;

public final class SmsCodeRepository implements ChangePhoneContract.Model {

    @Override
    public void sendCode(@NotNull String phoneNum, @NotNull ApiCallback<Object> observer) {
        UserAccountApi.sendThirdLoginBindCode(phoneNum, observer);
    }

    @Override
    public void changePhone(@NotNull String phoneNum, @NotNull String verifyCode, @NotNull ApiCallback<BindPhoneBean> observer) {
        UserAccountApi.thirdLoginBindMobile(phoneNum, verifyCode, observer);
    }
}
