/*
 * Requests the cancel-account Cd time from the shared request helper and delivers it as a
 * CancelAccountCdBean through the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;
import app.contract2.CancelAccountCallbacks;

public class CancelAccountCdAdapter implements CancelAccountCallbacks.Request2 {

    @Override
    public void fetchCancelCode(ApiCallback<CancelAccountCdBean> callback) {
        UserRequests.getCancelAccountCdTime(callback);
    }
}
