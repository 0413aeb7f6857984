package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import app.base.BaseView;

public interface LoginCallbacks {
  interface View2 extends BaseView {
    void showLoginSuccess();
    /**
     * Failure hands over the full exception.
     */
    void showLoginFailure(ApiException exception);
  }

  interface Request2 {
    /**
     * Only the password is passed; the raw callback leaves the result unchecked.
     */
    void fetchLoginUser(String password, ApiCallback callback);
  }

  interface Commands {
    /**
     * The flag says whether to persist the token.
     */
    void showToken(boolean shouldSave);
    void showAgreement(boolean shouldSave);
    void showPrivacy(String message);
    void showAccountError(String message);
    void showPasswordError(String message);
    void showNickError(String message);
    void showCodeError(String message);
    void showPhoneError(String message);
    void showRegionError(String message);
    void saveUserInfo(UserInfo userInfo);
    /**
     * Account and password are stored together.
     */
    void saveCredentials(String account, String password);
  }
}
