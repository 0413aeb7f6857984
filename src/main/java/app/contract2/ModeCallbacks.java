/*
 * Declares a contract with two parallel request paths, one and two, each taking a mode, x, y and
 * widthPx, with matching View2 callbacks.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface ModeCallbacks {
  interface View2 extends BaseView {
    void showModeCount(int mode);
    void showModeError(int code);
    void showModeOne(int mode);
    void showModeTwo(int mode);
  }

  interface Request2 {
    void fetchModeOne(int mode, int x, int y, int widthPx, ApiCallback<Object> callback);
    void fetchModeTwo(int mode, int x, int y, int widthPx, ApiCallback<Object> callback);
  }

  interface Commands {
    void requestModeOne(int mode, int x, int y, int widthPx);
    void requestModeTwo(int mode, int x, int y, int widthPx);
  }

  /**
   * As interface fields these are implicitly public static final; TYPE_ONE is 0 and TYPE_TWO is 1,
   * and a byte widens to int when passed as a mode argument.
   */
  byte TYPE_ONE = 0;
  byte TYPE_TWO = 1;
}
