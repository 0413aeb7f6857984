package model;

import java.util.HashMap;

import app.api.GoodsRequests;
import app.net.ApiSubscriber;
import lordetra.ShopInfoContract;

/**
 * The prizes of one goods type that the lucky draw gives (luck_balance_goods); the answer is
 * keyed by the goods type.
 */
public class PrizeModel implements ShopInfoContract.Model {

    @Override
    public void fetchShopInfo(int goodsType, ApiSubscriber<HashMap> subscriber) {
        GoodsRequests.getLuckBalanceGoods(goodsType, subscriber);
    }
}
