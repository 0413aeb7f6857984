package login;

import com.brarito.guigui.base.request.exception.ApiException;

import app.net2.ApiCallback;

import app.base.BaseView;

/**
 * MVP contract for resetting a password with a verification code.
 */
public interface ResetPasswordContract {
  interface Presenter {
    /**
     * Get verification code
     *
     * @param phone phone
     */
    void sendCode(String phone);

    /**
     * Reset password
     */
    void resetPassword(String phone, String code);
  }

  interface View2 extends BaseView {
    /**
     * error msg
     *
     * @param apiException apiException
     */
    void showError(ApiException apiException);

    /**
     * Show correct prompt
     */
    void showMessage(String errorMsg);

  }

  interface Model {
    /**
     * Get verification code
     *
     * @param phone phone
     * @param callback callback
     */
    void sendCode(String phone, ApiCallback<Object> callback);

    /**
     * Reset password
     *
     * @param phone phone
     * @param code code
     * @param callback callback
     */
    void resetPassword(String phone, String code, ApiCallback<Object> callback);

  }
}
