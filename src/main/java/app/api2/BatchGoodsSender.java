/*
 * Implements BatchGoodsSendCallbacks.Request2 by forwarding a list of batch send requests and an
 * optional subscriber to GiftGoodsApi.sendBatchGoods, with no processing of its own.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import java.util.ArrayList;
import java.util.List;

import app.api.GiftGoodsApi;
import app.contract2.BatchGoodsSendCallbacks;
import app.net.ApiSubscriber;

public final class BatchGoodsSender implements BatchGoodsSendCallbacks.Request2 {
    @Override
    public void sendBatchGoods(@org.jetbrains.annotations.NotNull List<BatchGoodsSendReq> sendList, @org.jetbrains.annotations.Nullable ApiSubscriber<ArrayList<BatchGoodsSendResp>> callback) {
        GiftGoodsApi.sendBatchGoods(sendList, callback);
    }
}
