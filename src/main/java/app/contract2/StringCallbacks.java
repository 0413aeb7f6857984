/*
 * Declares a contract that fetches a single string and shows its size and text, or an empty state.
 */
package app.contract2;

import app.net.ApiSubscriber;
import app.base.BaseView;

public interface StringCallbacks {
  interface View2 extends BaseView {
    void showStringResult(int size, String text);
    void showStringEmpty();
  }

  interface Request2 {
    void fetchString(ApiSubscriber<String> callback);
  }

  interface Commands {
    void requestString();
  }
}
