package treasure;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.api.GoodsRequests;
import app.net.ApiSubscriber;

/**
 * Buys a treasure box from the shop (goods_exchange, or vip_goods_exchange when vip is above
 * zero); the answer is the goods bought.
 */
public class TreasureModel {

    public void loadGoodsNum(int goodsShopId, int goodsNum, int vip, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        GoodsRequests.exchangeGoods(goodsShopId, goodsNum, vip, subscriber);
    }
}
