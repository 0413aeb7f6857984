package login;

import com.brarito.guigui.login.bean.BindPhoneBean;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;

import app.base.BaseView;

/**
 * MVP contract for binding a phone number to an account.
 */
public interface BindPhoneContract {
  interface Presenter {
    void sendVerifyCode(String phone);
    /**
     * 绑定手机
     */
    void bindPhone(String phone, String code, String uid, String openId );
  }

  interface View2 extends BaseView {
    /**
     * error code of a failed verify-code request
     */
    void showVerifyCodeError(int errorCode);

    /**
     * hide loading
     */
    void hideLoading();

    /**
     * error msg
     *
     * @param errorCode error code
     * @param errorMsg error message
     */
    void showError(int errorCode, String errorMsg);

    void onBindSuccess(BindPhoneBean data);
  }

  interface Model {
    /**
     * The callback here is an untyped ApiSubscriber.
     */
    void sendVerifyCode(String phone, ApiSubscriber callback);

    void bindPhone(String uid, String phone, String code, String nickname,
        ApiCallback<BindPhoneBean> callback);

  }
}
