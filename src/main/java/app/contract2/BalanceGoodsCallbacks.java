/*
 * Declares the balance-goods contract: Commands.requestBalanceGoods takes no arguments,
 * Request2.fetchBalanceGoods returns a list of BalanceGoodsBean through an ApiCallback, and View2
 * receives that list and a separate count.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import app.base.BaseView;

import java.util.List;

public interface BalanceGoodsCallbacks {
  interface View2 extends BaseView {
    void showBalanceCount(int count);
    void showBalanceGoods(List<BalanceGoodsBean> goods);
  }

  interface Request2 {
    void fetchBalanceGoods(ApiCallback<List<BalanceGoodsBean>> callback);
  }

  interface Commands {
    void requestBalanceGoods();
  }
}
