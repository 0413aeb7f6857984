/*
 * A registration contract. The presenter submits a RegisterInfo, and the model's register reports
 * an untyped Object. The view gets a User on success, or an error code and message.
 */
package login;

import com.brarito.guigui.login.bean.RegisterInfo;
import com.brarito.guigui.login.bean.User;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface RegisterContract {
  interface Presenter {
    /**
     * 提交注册信息
     */
    void submitRegister(RegisterInfo info);

  }

  interface View2 extends BaseView {

    void onRegisterSuccess(User info);

    void showError(int errorCode, String errorMsg);
  }

  interface Model {
    /**
     * 注册
     *
     */
    void register(RegisterInfo info, ApiSubscriber<Object> callback);
  }
}
