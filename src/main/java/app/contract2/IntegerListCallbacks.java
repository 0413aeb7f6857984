/*
 * Declares an integer contract with three paths: fetching a list of Integer, submitting an int
 * with a string, and fetching by an int value.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

import java.util.List;

public interface IntegerListCallbacks {
  interface View2 extends BaseView {
    void showIntCount(int size);
    void showIntEmpty();
    /**
     * Integer elements may need unboxing, and an empty list may be reported through showIntEmpty
     * instead.
     */
    void showIntList(List<Integer> values);
    void showIntValue(int value);
    void showIntError();
  }

  interface Request2 {
    void fetchIntList(ApiCallback<List<Integer>> callback);
    /**
     * Returns Object, so only completion, not a typed payload, is declared for this submission.
     */
    void submitIntString(int value, String text, ApiCallback<Object> callback);
    void fetchIntValue(int value, ApiCallback<Object> callback);
  }

  interface Commands {
    void requestIntString(int value, String text);
    void requestIntValue(int value);
    void requestIntList();
  }
}
