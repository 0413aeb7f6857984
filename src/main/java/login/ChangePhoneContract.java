/*
 * A contract for changing the bound phone number. The presenter requests and verifies a code and
 * submits the change. The model sends the code and the change through ApiCallback. The view gets
 * the code result, a countdown, messages, errors and the resulting BindPhoneBean.
 */
package login;

import com.brarito.guigui.login.bean.BindPhoneBean;

import app.net2.ApiCallback;

import app.base.BaseView;

public interface ChangePhoneContract {
  interface Presenter {
    void requestCode(String phone);
    void verifyCode(String code);
    void changePhone(String phone, String code);

  }

  interface View2 extends BaseView {
    void onCodeSent(Object data);

    //show error
    void showError(int errorCode, String errorMsg);

    void showMessage(String date);

    /**
     * countdown
     */
    void showCountdown(int showCountDown);

    void showFailure(int errorCode, String errorMsg);

    void onChangeSuccess(BindPhoneBean data);
  }

  interface Model {
    void sendCode(String phone, ApiCallback<Object> callback);

    void changePhone(String phone, String code,
        ApiCallback<BindPhoneBean> callback);

  }
}
