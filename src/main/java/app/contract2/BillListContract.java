/*
 * Declares the view, presenter and model roles for a bill list: the presenter's type, id and
 * transType go to the model, whose ApiCallback delivers a BillRespBean.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.BillRespBean;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface BillListContract {

    interface View2 extends BaseView {
        void showBills(BillRespBean billRespBean);
        void onBillRefresh();
    }

    interface Presenter {
        void submitBills(int type, int id, int transType);
    }

    interface Model {
        void fetchBills(int type, int id, int transType, ApiCallback<BillRespBean> callback);
    }
}
