/*
 * Declares a contract that passes three ints straight through from command to fetch, showing one
 * int value or an error code.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface IntTripleCallbacks {
  interface View2 extends BaseView {
    void showTripleValue(int value);
    void showTripleError(int code);
  }

  interface Request2 {
    void fetchIntTriple(int a, int b, int c, ApiCallback<Object> callback);
  }

  interface Commands {
    void requestIntTriple(int a, int b, int c);
  }
}
