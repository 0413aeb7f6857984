/*
 * Declares the view, presenter and model roles for recharging. The presenter starts a recharge
 * from a Context and a RechargeListItemBean, takes order and pay callbacks, and has onStart and
 * onDestroy lifecycle hooks. The model can create a PayOrderBean in three ways and can finish a
 * recharge by order number.
 */
package app.contract2;

import android.content.Context;

import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface RechargeContract {

    interface View2 extends BaseView{
        public void onRechargeResult(int k);
        public void onRechargeRefresh();
    }

    interface Presenter {
        public void onOrderCreated(String data);
        public void startRecharge(Context context, RechargeListItemBean rechargeItem, int source, int deviceType);
        public void onRechargeSelected(int deviceId, int chargeType);
        void onPayRequest(String itemId, String receipt, int paymentMethod);
        void onDestroy();

        void onStart();
    }

    interface Model {

       /**
        * Finishes the recharge for one order number through a raw callback.
        */
       public void finishRecharge(String orderNo,ApiCallback callback);

        /**
         * Creates an order from an item id and an amount only; the next method adds a payment
         * method string.
         */
        void createRechargeOrder(String itemId, int chargeAmount, ApiCallback<PayOrderBean> callback);
        void createOrderWithChannel(String itemId, int chargeAmount, String paymentMethod, ApiCallback<PayOrderBean> callback);

        /**
         * Creates an order from a plan id and a count, with no item id.
         */
        void createOrderByPlan(int planId, int count, ApiCallback<PayOrderBean> orderBeanApiCallback);
    }

}
