/*
 * Declares the task-reward contract. Request2 fetches task goods for a nullable room id and sends
 * gifts, using the same parameter types as BatchGoodsSendCallbacks.sendBatchGoods, including a
 * nullable ApiSubscriber. View2 shows the goods, an empty state, the sent-gift responses, a count
 * and an error code.
 */
package app.contract2;

import app.net.ApiSubscriber;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;
import app.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface TaskRewardCallbacks {
  interface View2 extends BaseView {
    /**
     * The wildcard accepts the List of TaskRewardGoodsBean that fetchTaskGoods yields, and lists
     * of any subtype.
     */
    void showTaskGoods(@NonNull List<? extends TaskRewardGoodsBean> result);
    void showTaskEmpty();
    void showSentGifts(@NonNull ArrayList<BatchGoodsSendResp> result);
    void showTaskCount(int count);
    void showTaskError(int code);
  }

  interface Request2 {
    void sendGifts(@NonNull List<BatchGoodsSendReq> items, @Nullable ApiSubscriber<ArrayList<BatchGoodsSendResp>> callback);
    /**
     * roomId may be null, while the callback is marked non-null.
     */
    void fetchTaskGoods(@Nullable String roomId, @NonNull ApiSubscriber<List<TaskRewardGoodsBean>> callback);
  }

  interface Commands {
    void requestTaskGoods(@Nullable String roomId);
    /**
     * Same signature as BatchGoodsSendCallbacks.Commands.showGiftPanel.
     */
    void showGiftPanel(int panel, @Nullable String title, @NonNull List<? extends BaseGiftPanelBean> gifts);
  }
}
