/*
 * Implements TaskRewardCallbacks.Request2 with two pass-throughs. sendGifts goes to
 * GiftGoodsApi.sendBatchGoods, the same call BatchGoodsSender makes, and fetchTaskGoods goes to
 * ActivityApi.receiveTaskGoods.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import java.util.ArrayList;
import java.util.List;

import app.api.ActivityApi;
import app.api.GiftGoodsApi;
import app.contract2.TaskRewardCallbacks;
import app.net.ApiSubscriber;

public final class TaskGoodsRepo implements TaskRewardCallbacks.Request2 {
    @Override
    public void sendGifts(@org.jetbrains.annotations.NotNull List<BatchGoodsSendReq> sendList, @org.jetbrains.annotations.Nullable ApiSubscriber<ArrayList<BatchGoodsSendResp>> callback) {
        GiftGoodsApi.sendBatchGoods(sendList, callback);
    }

    @Override
    public void fetchTaskGoods(@org.jetbrains.annotations.Nullable String taskId, @org.jetbrains.annotations.NotNull ApiSubscriber<List<TaskRewardGoodsBean>> callback) {
        // taskId is annotated nullable and is forwarded without a check, so a null reaches
        // ActivityApi.receiveTaskGoods as given.
        ActivityApi.receiveTaskGoods(taskId, callback);
    }
}
