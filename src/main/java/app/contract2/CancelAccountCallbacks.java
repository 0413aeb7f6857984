/*
 * Declares the account-cancellation contract: one argument-free command and fetch, with View2
 * shown either a CancelAccountCdBean or an int error code.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;
import app.base.BaseView;

public interface CancelAccountCallbacks {
  interface View2 extends BaseView {
    void showCancelCode(CancelAccountCdBean bean);
    void showCancelCodeError(int code);
  }

  interface Request2 {
    void fetchCancelCode(ApiCallback<CancelAccountCdBean> callback);
  }

  interface Commands {
    void requestCancelCode();
  }
}
