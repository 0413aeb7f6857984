/*
 * Declares a generic list contract where items are addressed by int index, and View2 covers count,
 * empty, loading and selected-item states.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface GenericCallbacks {
  interface View2 extends BaseView {
    void showCount(int count);
    void showEmptyState();
    void showItem(int index);
    void showLoading();
  }

  interface Request2 {
    void fetchItem(int index, ApiCallback<Object> callback);
    /**
     * Uses a raw ApiCallback, so the list's element type is not checked.
     */
    void fetchList(ApiCallback callback);
  }

  interface Commands {
    void reloadData();
    void selectItem(int index);
  }
}
