/*
 * Implements BillDealingsCallbacks.Request2 by passing status, user type, page and callback, in
 * the same order, to UserRequests.getUserRelationWorth.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.BillDealingsBean;

import app.api.UserRequests;
import app.contract2.BillDealingsCallbacks;
import app.net2.ApiCallback;

public class BillRepo implements BillDealingsCallbacks.Request2 {
    @Override
    public void fetchBillDealings(int status, int user_type, int page, ApiCallback<BillDealingsBean> callback) {
        UserRequests.getUserRelationWorth(status, user_type, page, callback);
    }
}
