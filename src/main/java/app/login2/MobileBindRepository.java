/*
 * Forwards ResetPasswordContract.Model calls to UserAccountApi. sendCode goes to sendMobileCode,
 * and resetPassword sends the number and code through sendBindMobileCode, with the callback passed
 * through unchanged.
 */
package app.login2;

import app.api.UserAccountApi;
import app.net2.ApiCallback;
import login.ResetPasswordContract;

public class MobileBindRepository implements ResetPasswordContract.Model {

    @Override
    public void sendCode(String phoneNum, ApiCallback<Object> observer) {
        UserAccountApi.sendMobileCode(phoneNum, observer);
    }

    @Override
    public void resetPassword(String phoneNum, String verifyCode, ApiCallback<Object> observer) {
        UserAccountApi.sendBindMobileCode(phoneNum, verifyCode, observer);
    }
}
