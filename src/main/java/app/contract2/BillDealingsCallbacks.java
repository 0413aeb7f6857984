/*
 * Declares the bill-dealings contract, where one BillDealingsBean per request is handed to View2
 * along with a page offset.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.BillDealingsBean;
import app.base.BaseView;

public interface BillDealingsCallbacks {
  interface View2 extends BaseView {
    void showBillPage(int offset);
    void showBillDealings(BillDealingsBean bean);
  }

  interface Request2 {
    /**
     * Takes orderType first, whereas Commands.requestBillDealings takes it last, so forwarding
     * between the two means reordering the arguments.
     */
    void fetchBillDealings(int orderType, int page, int pageSize, ApiCallback<BillDealingsBean> callback);
  }

  interface Commands {
    void requestBillDealings(int page, int pageSize, int orderType);
  }
}
