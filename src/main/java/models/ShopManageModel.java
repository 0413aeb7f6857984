package models;

import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import app.api.GoodsRequests;
import app.net.ApiSubscriber;
import lordetra.ShopManageContract;

/**
 * The shop's requests: the shop of a goods type (goods_shop_by_type, or goods_shop keyed by type),
 * buying goods (goods_exchange / vip_goods_exchange) and giving goods to another user
 * (goods_give / vip_goods_give).
 */
public class ShopManageModel implements ShopManageContract.Model {

    @Override
    public void fetchManagedShops(int goodsType, ApiSubscriber<List<ShopInfoBean>> subscriber) {
        GoodsRequests.getGoodsShopByType(goodsType, subscriber);
    }

    @Override
    public void fetchManagedConfig(int goodsType, ApiSubscriber<HashMap> subscriber) {
        GoodsRequests.getGoodsShop(goodsType, subscriber);
    }

    @Override
    public void fetchManagedGoods(int goodsId, int goodsNum, int vip, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        GoodsRequests.exchangeGoods(goodsId, goodsNum, vip, subscriber);
    }

    @Override
    public void fetchManagedOrders(int goodsId, int goodsNum, int receiveUserId, String messageExtern, int vip,
                                   ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        GoodsRequests.giveGoods(goodsId, goodsNum, receiveUserId, messageExtern, vip, subscriber);
    }
}
