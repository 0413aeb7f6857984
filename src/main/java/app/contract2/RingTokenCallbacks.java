/*
 * Declares the ring-token contract. Request2 fetches by status and current page, returning a
 * RingTokenListRespondBean, while View2 receives a non-null list of UserTokenRingListBean and a
 * count.
 */
package app.contract2;

import app.net2.ApiCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;
import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;
import app.base.BaseView;

import java.util.List;

public interface RingTokenCallbacks {
  interface View2 extends BaseView {
    void showRingCount(int count);
    void showRingTokens(@NonNull List<UserTokenRingListBean> tokens);
  }

  interface Request2 {
    /**
     * Returns a wrapper bean, while View2.showRingTokens takes a list, so an implementation must
     * take the list and count from the wrapper.
     */
    void fetchRingTokens(int status, int currentPage, @NonNull ApiCallback<RingTokenListRespondBean> callback);
  }

  interface Commands {
    /**
     * info may be null, and its state and userId parameters differ from the status and currentPage
     * that Request2.fetchRingTokens takes.
     */
    void requestRingToken(@Nullable UserContractInfoBean info, int state, int userId);
  }
}
