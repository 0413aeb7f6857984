/*
 * Declares the paged winning-history contract for a room, returning a PageBean through an
 * ApiSubscriber.
 */
package app.contract2;

import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;
import app.base.BaseView;

public interface WinningHistoryCallbacks {
  interface View2 extends BaseView {
    void showWinningHistory(PageBean<WinningHistoryBean> bean);
    void showHistoryPage(int page);
  }

  interface Request2 {
    /**
     * roomId, page and pageSize come in the same order as Commands.requestWinningHistory.
     */
    void fetchWinningHistory(String roomId, int page, int pageSize, ApiSubscriber<PageBean<WinningHistoryBean>> callback);
  }

  interface Commands {
    void requestWinningHistory(String roomId, int page, int pageSize);
  }
}
