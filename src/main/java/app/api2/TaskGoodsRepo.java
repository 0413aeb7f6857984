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

/**
 * Sends gifts in batch and claims task reward goods; taskId may be null.
 */
public final class TaskGoodsRepo implements TaskRewardCallbacks.Request2 {
    @Override
    public void sendGifts(@b60.l_2 List<BatchGoodsSendReq> sendList, @b60.m_2 ApiSubscriber<ArrayList<BatchGoodsSendResp>> callback) {
        GiftGoodsApi.sendBatchGoods(sendList, callback);
    }

    @Override
    public void fetchTaskGoods(@b60.m_2 String taskId, @b60.l_2 ApiSubscriber<List<TaskRewardGoodsBean>> callback) {
        ActivityApi.receiveTaskGoods(taskId, callback);
    }
}
