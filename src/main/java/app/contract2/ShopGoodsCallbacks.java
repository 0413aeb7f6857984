/*
 * Declares the shop-goods contract, fetching by status and type and showing the goods list and a
 * count.
 */
package app.contract2;

import app.net2.ApiCallback;
import androidx.annotation.NonNull;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import app.base.BaseView;

import java.util.List;

public interface ShopGoodsCallbacks {
  interface View2 extends BaseView {
    void showShopCount(int count);
    /**
     * The wildcard lets the List of ShopGoodsInfoListBean from Request2 be passed as is, along
     * with lists of any subtype.
     */
    void showShopGoods(@NonNull List<? extends ShopGoodsInfoListBean> list);
  }

  interface Request2 {
    void fetchShopGoods(int status, int type, @NonNull ApiCallback<List<ShopGoodsInfoListBean>> callback);
  }

  interface Commands {
    void requestShopGoods(int status, int type);
  }
}
