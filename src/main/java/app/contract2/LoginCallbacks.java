/*
 * Declares the user-profile saving contract. Commands expose one method per field, such as sex,
 * city, nickname or switches, while Request2 has a single updateUserAttr that takes a JSON string,
 * so each save is sent as a JSON payload through that one call. View2 only reports success or the
 * failing ApiException.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import app.base.BaseView;

public interface LoginCallbacks {
  interface View2 extends BaseView {
    void showSaveSuccess();
    void showSaveFailure(ApiException exception);
  }

  interface Request2 {
    /**
     * Only the JSON is passed; the raw callback leaves the result unchecked.
     */
    void updateUserAttr(String json, ApiCallback callback);
  }

  interface Commands {
    void saveSex(String sex);
    void saveAccessHiddenSwitch(boolean enabled);
    void saveRedNameSwitch(boolean enabled);
    void saveCity(String city);
    void saveNickName(String nickName);
    /**
     * Receives segments already encoded as a JSON string rather than as objects.
     */
    void saveDescSegments(String segmentsJson);
    void saveIntoVoiceTips(String tips);
    /**
     * The two error methods sit in Commands and take a plain message string, not an ApiException.
     */
    void showPhoneError(String message);
    void showRegionError(String message);
    void saveUserInfo(UserInfo userInfo);
    /**
     * Sex and nickname are sent together.
     */
    void updateSexAndNickName(String sex, String nickName);
  }
}
