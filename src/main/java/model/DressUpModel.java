package model;

import com.brarito.guigui.shop.bean.DressUpMallBean;

import app.api.ShopApi;
import app.net.ApiSubscriber;
import lordetra.DressUpContract;

/**
 * The dress-up shop's request: the goods of one shop type (goods_shop_list).
 */
public class DressUpModel implements DressUpContract.Model {

    @Override
    public void fetchDressUpItem(int shopType, ApiSubscriber<DressUpMallBean> subscriber) {
        ShopApi.listShopGoods(shopType, subscriber);
    }
}
