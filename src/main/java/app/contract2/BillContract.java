/*
 * Declares the view, presenter and model roles for loading bills: the model fetches a BillRespBean
 * by type, id and transType and reports it through an ApiCallback.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.BillRespBean;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface BillContract {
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
