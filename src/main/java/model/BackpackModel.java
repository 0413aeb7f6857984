package model;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.LinkedHashMap;
import java.util.List;

import app.api.GoodsRequests;
import app.net.ApiSubscriber;
import lordetra.BackpackContract;

/**
 * The backpack's requests: the goods of some types (goods_types), decomposing one item
 * (goods_decompose) or several (goods_decomposes), and wearing or taking off an item
 * (goods_update_state).
 */
public class BackpackModel implements BackpackContract.Model {

    /**
     * Decomposes goodsNum of the user's item userGoodsId; the answer is what it turned into.
     */
    @Override
    public void fetchBackpackGoods(int userGoodsId, int goodsNum, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        GoodsRequests.decomposeGoods(userGoodsId, goodsNum, subscriber);
    }

    /**
     * The user's goods of the comma-separated types, keyed by type.
     */
    @Override
    public void fetchBackpackDetails(String goodsTypes, int decomposed, boolean send, ApiSubscriber<LinkedHashMap> subscriber) {
        GoodsRequests.getGoodsTypes(goodsTypes, decomposed, send, subscriber);
    }

    /**
     * Decomposes the comma-separated user items.
     */
    @Override
    public void fetchBackpackByType(String userGoodsIds, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        GoodsRequests.decomposeGoodsBatch(userGoodsIds, subscriber);
    }

    /**
     * Sets the state (worn or not) of the user's item.
     */
    @Override
    public void fetchBackpackCount(int userGoodsId, int goodsState, ApiSubscriber<Object> subscriber) {
        GoodsRequests.updateGoodsState(userGoodsId, goodsState, subscriber);
    }
}
