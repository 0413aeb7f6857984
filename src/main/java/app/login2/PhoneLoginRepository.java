/*
 * Logs in by phone. loginByPassword packs the number and code into a JSON object with keys mobile
 * and code, then sends its string form to UserAccountApi.loginThird with 7 as the second argument.
 */
package app.login2;

import com.brarito.guigui.login.bean.TokenBean;
import com.google.gson.JsonObject;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import login.PasswordLoginContract;

public class PhoneLoginRepository implements PasswordLoginContract.Model {

    @Override
    public void loginByPassword(String phoneNum, String verifyCode, ApiSubscriber<TokenBean> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", phoneNum);
        jsonObject.addProperty("code", verifyCode);
        UserAccountApi.loginThird(jsonObject.toString(), 7, observer);
    }
}
