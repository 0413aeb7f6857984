/*
 * Maps a numeric bill category to a navigation URL key, then passes the resolved URL, the paging
 * values and the callback to the shared bill-list request. One adapter serves both the bill
 * contract and the bill-list contract.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.BillRespBean;
import app.network2.UrlManager;
import app.contract2.BillContract;

public class BillHistoryAdapter implements BillContract.Model, app.contract2.BillListContract.Model {

    /**
     * These category codes are compared against the type argument of fetchBills. Any other value
     * leaves url null, and that null is still passed to getBillList.
     */
    public static final byte TYPE_BALANCE = 0;
    public static final byte TYPE_SEND = 1;
    public static final byte TYPE_REVENUE = 2;
    public static final byte TYPE_COMMISSION = 3;
    public static final byte TYPE_PROP = 6;

    @Override
    public void fetchBills(int index, int length, int type, ApiCallback<BillRespBean> requestCallback) {
        // The value starts null and is set by at most one branch. For example, type 2 selects the
        // revenue key, while type 4 matches no branch and url stays null.
        String url = null;
        if (type == TYPE_BALANCE) {
            url = UrlManager.getNavUrl("goods_balance_history");
        } else if (type == TYPE_SEND) {
            url = UrlManager.getNavUrl("goods_send_goods_history");
        } else if (type == TYPE_REVENUE) {
            url = UrlManager.getNavUrl("goods_revenue_goods_history");
        } else if (type == TYPE_COMMISSION) {
            url = UrlManager.getNavUrl("goods_commission_history");
        } else if (type == TYPE_PROP) {
            url = UrlManager.getNavUrl("goods_prop_history");
        }
        UserRequests.getBillList(url, index, length, requestCallback);
    }
}
