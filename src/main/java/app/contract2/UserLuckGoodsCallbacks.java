/*
 * Declares the lucky-goods user contract with three fetches: history by user id, the user bean and
 * its detail. Both of the latter return UserLuckGoodsInfoBean and map to the two View2 show
 * methods.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.UserLuckGoodsInfoBean;
import mvp.BaseModel;
import app.base.BaseView;

import java.util.List;

public interface UserLuckGoodsCallbacks {
  interface View2 extends BaseView {
    void showLuckHistory(List<LuckHistoryInfoBean> history);
    void showLuckCount(int count);
    void showLuckUser(UserLuckGoodsInfoBean bean);
    void showLuckDetail(UserLuckGoodsInfoBean bean);
    void showLuckError(int code);
    void showLuckPage(int page);
  }

  /**
   * Extends BaseModel, as in LuckGoodsCallbacks and UserWorthTopCallbacks.
   */
  interface Request2 extends BaseModel {
    /**
     * Needs a userId, though Commands.requestLuckHistory takes none.
     */
    void fetchLuckHistory(int userId, ApiCallback<List<LuckHistoryInfoBean>> callback);
    void fetchLuckUserDetail(ApiCallback<UserLuckGoodsInfoBean> callback);
    void fetchLuckUser(ApiCallback<UserLuckGoodsInfoBean> callback);
  }

  interface Commands {
    void requestLuckHistory();
    void requestLuckPage(int page);
    /**
     * No Request2 method is named for opening; the two argument-free fetches are the ones
     * available.
     */
    void requestLuckOpen();
  }
}
