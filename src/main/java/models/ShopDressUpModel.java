package models;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import app.api.GoodsRequests;
import app.api.ShopApi;
import app.net.ApiSubscriber;
import lordetra.ShopDressUpContract;

/**
 * The dress-up mall's requests: the goods of one shop type (goods_shop_list), of several shop
 * types (goods_shop_by_types), and buying goods (goods_exchange / vip_goods_exchange).
 */
public class ShopDressUpModel implements ShopDressUpContract.Model {

    @Override
    public void fetchDressUpMall(int shopType, ApiSubscriber<DressUpMallBean> subscriber) {
        ShopApi.listShopGoods(shopType, subscriber);
    }

    @Override
    public void fetchOwnedGoods(int goodsId, int goodsNum, int vip, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        GoodsRequests.exchangeGoods(goodsId, goodsNum, vip, subscriber);
    }

    @Override
    public void fetchShopConfig(String shopTypes, ApiSubscriber<HashMap> subscriber) {
        ShopApi.listGoodsByShopTypes(shopTypes, subscriber);
    }
}
