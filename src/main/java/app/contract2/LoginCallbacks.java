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
    void showTokenError(String message);
    void showAgreement(boolean shouldSave);
    void showPrivacy(boolean enabled);
    void showAccountError(String message);
    void showPasswordError(String message);
    void showNickError(String message);
    void showCodeError(String message);
    void showPhoneError(String message);
    void showRegionError(String message);
    void saveUserInfo(UserInfo userInfo);
    /**
     * Sex and nickname are sent together.
     */
    void updateSexAndNickName(String sex, String nickName);
  }
}
