/*
 * Groups the view, request and command interfaces for sending goods in batches.
 * Request2.sendBatchGoods takes a non-null list of BatchGoodsSendReq and a nullable ApiSubscriber
 * typed on an ArrayList of BatchGoodsSendResp, so a caller may pass null instead of a result
 * listener. View2 reports progress, a count, an error code, and a success flag paired with a
 * nullable response list.
 */
package app.contract2;

import android.util.SparseArray;
import app.net.ApiSubscriber;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;
import app.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface BatchGoodsSendCallbacks {
  interface View2 extends BaseView {
    /**
     * Keys of the SparseArray are ints, each mapping to a list of untyped objects, and the map
     * itself is marked non-null.
     */
    void showGiftMap(@NonNull SparseArray<List<Object>> giftMap);
    void showSendCount(int count);
    void showSendResult(boolean success, @Nullable List<BatchGoodsSendResp> result);
    void showSendProgress(int progress);
    void showSendError(int code);
  }

  interface Request2 {
    void sendBatchGoods(@NonNull List<BatchGoodsSendReq> items, @Nullable ApiSubscriber<ArrayList<BatchGoodsSendResp>> callback);
  }

  interface Commands {
    void showGiftWall(@Nullable ArrayList<GiftWallInfo> giftWall);
    void showGiftCount(int count);
    /**
     * gifts accepts a list of any BaseGiftPanelBean subtype, while title may be null.
     */
    void showGiftPanel(int panel, @Nullable String title, @NonNull List<? extends BaseGiftPanelBean> gifts);
  }
}
