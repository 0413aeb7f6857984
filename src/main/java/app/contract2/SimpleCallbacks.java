/*
 * Declares a contract that submits one non-null string and shows success or a length.
 */
package app.contract2;

import app.net.ApiSubscriber;
import androidx.annotation.NonNull;
import app.base.BaseView;

public interface SimpleCallbacks {
  interface View2 extends BaseView {
    void showSubmitSuccess();
    void showSubmitResult(int length);
  }

  interface Request2 {
    void submitString(@NonNull String value, @NonNull ApiSubscriber<Object> callback);
  }

  interface Commands {
    void requestSubmit(@NonNull String value);
  }
}
