/*
 * Declares the paged lucky-goods contract, where page and pageSize pass from command to fetch and
 * a PageBean of LuckGoodsInfoBean comes back.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import mvp.BaseModel;
import app.base.BaseView;

public interface LuckGoodsCallbacks {
  interface View2 extends BaseView {
    void showLuckGoodsPage(int page);
    void showLuckGoods(PageBean<LuckGoodsInfoBean> bean);
  }

  /**
   * Unlike most Request2 interfaces in this package, this one extends BaseModel, so
   * implementations also take on its members.
   */
  interface Request2 extends BaseModel {
    void fetchLuckGoods(int page, int pageSize, ApiCallback<PageBean<LuckGoodsInfoBean>> callback);
  }

  interface Commands {
    void requestLuckGoods(int page, int pageSize);
  }
}
