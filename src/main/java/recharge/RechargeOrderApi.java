/*
 * Creates recharge orders through the shared API service, resolving the endpoint from the
 * recharge_create_order key and enqueuing the call so the callback receives the PayOrderBean
 * result asynchronously. createOrder sends a product id, while createOrderWithGiftBag sends a
 * recharge amount and gift bag id with product id 0.
 */
package recharge;

import androidx.annotation.NonNull;

import com.brarito.guigui.userCenter.bean.PayOrderBean;

import app.net2.ApiCallback;
import app.net2.ApiClient;

import app.network2.UrlManager;

public final class RechargeOrderApi {
    @NonNull
    public static final String rechargeOrderKey = "recharge_create_order";
    @NonNull
    public static final RechargeOrderApi INSTANCE = new RechargeOrderApi();

    // bit 4 of the mask means giftBagId was omitted and defaults to ""
    public static void createOrderWithGiftBag$default(RechargeOrderApi api, int payType, String rechargeNum, String giftBagId, ApiCallback callback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            giftBagId = "";
        }
        // Other mask bits and marker are ignored, and the call goes to the instance passed in, not
        // to INSTANCE.
        api.createOrderWithGiftBag(payType, rechargeNum, giftBagId, callback);
    }

    public final void createOrder(int payType, int productId, @NonNull ApiCallback<PayOrderBean> callback) {
        String navUrl = UrlManager.getNavUrl(rechargeOrderKey);
        ApiClient.INSTANCE.getApiService().requestCreateOrder(navUrl, 1, "", "", payType, "", productId).enqueue(callback);
    }

    public final void createOrderWithGiftBag(int payType, @NonNull String rechargeNum, @NonNull String giftBagId, @NonNull ApiCallback<PayOrderBean> callback) {
        String navUrl = UrlManager.getNavUrl(rechargeOrderKey);
        ApiClient.INSTANCE.getApiService().requestCreateOrder(navUrl, 1, giftBagId, rechargeNum, payType, "", 0).enqueue(callback);
    }
}
