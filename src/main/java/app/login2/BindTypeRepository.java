/*
 * Implements the bind-phone model by passing each call straight to UserAccountApi. sendVerifyCode
 * sends the number and observer to checkOldMobileCode. bindPhone passes the bind type, number, new
 * code, old code and callback to bindMobile unchanged.
 */
package app.login2;

import com.brarito.guigui.login.bean.BindPhoneBean;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import login.BindPhoneContract;

public class BindTypeRepository implements BindPhoneContract.Model {

    public static final String BIND_TYPE_1 = "1";
    public static final String BIND_TYPE_2 = "2";
    public static final String BIND_TYPE_3 = "3";

    @Override
    public void sendVerifyCode(String phoneNum, ApiSubscriber observer) {
        UserAccountApi.checkOldMobileCode(phoneNum, observer);
    }

    @Override
    public void bindPhone(String bindType, String phoneNum, String verifyCode, String oldVerifyCode, ApiCallback<BindPhoneBean> observer) {
        UserAccountApi.bindMobile(bindType, phoneNum, verifyCode, oldVerifyCode, observer);
    }
}
