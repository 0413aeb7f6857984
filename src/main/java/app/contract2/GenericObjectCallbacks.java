/*
 * Declares a contract with one argument-free fetch returning an Object, and View2 shown a size or
 * an int error code.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface GenericObjectCallbacks {
  interface View2 extends BaseView {
    void showObjectCount(int size);
    void showObjectError(int code);
  }

  interface Request2 {
    void fetchObject(ApiCallback<Object> callback);
  }

  interface Commands {
    void requestObject();
  }
}
