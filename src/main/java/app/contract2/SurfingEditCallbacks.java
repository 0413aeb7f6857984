/*
 * Declares the surfing-edit contract, passing a non-null SurfingEditReq from command to submission
 * and showing success or an error code.
 */
package app.contract2;

import app.net.ApiSubscriber;
import androidx.annotation.NonNull;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;
import app.base.BaseView;

public interface SurfingEditCallbacks {
  interface View2 extends BaseView {
    void showSurfingError(int code);
    void showSurfingSuccess();
  }

  interface Request2 {
    void submitSurfingEdit(@NonNull SurfingEditReq request, @NonNull ApiSubscriber<Object> callback);
  }

  interface Commands {
    /**
     * Request2.submitSurfingEdit takes the same request object plus a non-null callback.
     */
    void requestSurfingEdit(@NonNull SurfingEditReq request);
  }
}
