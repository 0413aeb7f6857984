/*
 * Creates and completes recharge orders. finishRecharge goes through the shared user request
 * helper, while the three order-creation methods use the RechargeOrderApi singleton.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import app.contract2.RechargeContract;
import recharge.RechargeOrderApi;

public class PayOrderAdapter implements RechargeContract.Model {

    @Override
    public void finishRecharge(String orderNo, ApiCallback callback) {
        UserRequests.finishRecharge(orderNo, callback);
    }

    @Override
    public void createRechargeOrder(String rechargeNo, int payType, ApiCallback<PayOrderBean> callback) {
        // With no bag chosen, an empty bag id is sent through the same gift-bag order call that
        // createOrderWithChannel uses. The API takes payType before rechargeNo.
        RechargeOrderApi.INSTANCE.createOrderWithGiftBag(payType, rechargeNo, "", callback);
    }

    @Override
    public void createOrderByPlan(int payType, int money, ApiCallback<PayOrderBean> callback) {
        RechargeOrderApi.INSTANCE.createOrder(payType, money, callback);
    }

    @Override
    public void createOrderWithChannel(String rechargeNo, int payType, String bagId, ApiCallback<PayOrderBean> callback) {
        RechargeOrderApi.INSTANCE.createOrderWithGiftBag(payType, rechargeNo, bagId, callback);
    }
}
