/*
 * Declares the view, presenter and model roles for membership purchase. The model lists
 * MembershipBean plans, creates a PayOrderBean from a price, payment method and realname flag, and
 * verifies an order by item id and receipt. The presenter has onStart and onDestroy hooks, so an
 * implementation can tie its work to the host's lifecycle.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;

import app.net2.ApiCallback;
import app.base.BaseView;

import java.util.List;

public interface MembershipContract {


    interface View2 extends BaseView{
        void showMemberships(List<MembershipBean> membershipBeanList);

        void onPayResult(int id);

        void onRefresh();

        void onPlanSelected(int id);
    }

    interface Presenter {
        void onStart();
        void onPayStart(String itemId, int price, int selectedId);
        void onPayRequest(String itemId, String receipt);
        void onSelectPlan(int id);

        void onRefreshPay();

        void onDestroy();
    }

    interface Model {
        void fetchMemberships(ApiCallback<List<MembershipBean>> callback);
        void createPayOrder(int price, String paymentMethod, boolean isVipRealname, ApiCallback<PayOrderBean> callback);
        /**
         * Takes a raw ApiCallback, unlike the typed callbacks of the two methods above.
         */
        void verifyOrder(String itemId, String receipt, ApiCallback callback);
    }
}
