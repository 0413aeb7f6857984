/*
 * Declares a contract that submits one string and shows a length or an empty state.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface TextCallbacks {
  interface View2 extends BaseView {
    void showTextCount(int length);
    void showTextEmpty();
  }

  interface Request2 {
    void submitText(String value, ApiCallback<Object> callback);
  }

  interface Commands {
    void requestText(String value);
  }
}
