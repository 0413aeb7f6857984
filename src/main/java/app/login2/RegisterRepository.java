/*
 * Implements RegisterContract.Model by handing the RegisterInfo and observer to
 * UserAccountApi.initUserAttr unchanged.
 */
package app.login2;

import com.brarito.guigui.login.bean.RegisterInfo;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import login.RegisterContract;

public class RegisterRepository implements RegisterContract.Model {

    @Override
    public void register(RegisterInfo registerInfo, ApiSubscriber<Object> observer) {
        UserAccountApi.initUserAttr(registerInfo, observer);
    }
}
