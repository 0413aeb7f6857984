/*
 * Covers the membership purchase flow: fetch the membership list, create a payment order, and
 * confirm an order with finishProductOrder using its order number and a code.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import app.contract2.MembershipContract;

import java.util.List;

public class MembershipAdapter implements MembershipContract.Model {

    @Override
    public void fetchMemberships(ApiCallback<List<MembershipBean>> callback) {
        UserRequests.getMemberships(callback);
    }

    @Override
    public void createPayOrder(int platformType, String productId, boolean product, ApiCallback<PayOrderBean> callback) {
        // The product flag picks the agreement request when true and the one-off order request
        // when false. Both receive the same platform type and product id.
        if (product) {
            UserRequests.createProductAgreement(platformType, productId, callback);
        } else {
            UserRequests.createProductOrder(platformType, productId, callback);
        }
    }

    @Override
    public void verifyOrder(String orderNo, String code, ApiCallback callback) {
        UserRequests.finishProductOrder(orderNo, code, callback);
    }
}
