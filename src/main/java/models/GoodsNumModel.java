package models;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.api.GoodsRequests;
import app.net.ApiSubscriber;
import lordetra.GoodsNumContract;

/**
 * Buys goods from the shop (goods_exchange, or vip_goods_exchange when vip is above zero).
 */
public class GoodsNumModel implements GoodsNumContract.Model {

    @Override
    public void fetchGoodsNum(int goodsId, int goodsNum, int vip, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        GoodsRequests.exchangeGoods(goodsId, goodsNum, vip, subscriber);
    }
}
