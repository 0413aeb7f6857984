/*
 * Implements ShopGoodsCallbacks.Request2 by passing the page index, page size and callback to
 * UserRequests.getContractShopInfo. The ShopGoodsInfoListBean list arrives through the callback.
 */
package app.api2;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.List;

import app.api.UserRequests;
import app.contract2.ShopGoodsCallbacks;
import app.net2.ApiCallback;

public final class ShopGoodsRepo implements ShopGoodsCallbacks.Request2 {
    @Override
    public void fetchShopGoods(int pageIndex, int pageSize, @org.jetbrains.annotations.NotNull ApiCallback<List<ShopGoodsInfoListBean>> callback) {
        UserRequests.getContractShopInfo(pageIndex, pageSize, callback);
    }
}
