/*
 * Declares a switch contract with no Commands and no callback, where requestSwitch returns nothing
 * and results reach View2 by key.
 */
package app.contract2;

import app.base.BaseView;

public interface SwitchCallbacks {
  interface View2 extends BaseView {
    /**
     * Reports the key and value together with an int state.
     */
    void showSwitchState(String key, boolean value, int state);
    void showSwitchResult(String key, boolean value);
  }

  interface Request2 {
    void requestSwitch(String key, boolean value);
  }
}
