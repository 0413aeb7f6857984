/*
 * Implements three treasure callbacks as account-API requests that are all built the same way.
 * Each looks up its endpoint URL by key with UrlManager.getNavUrl and issues the request. It then
 * unwraps the response with ApiManager.ResponseUnwrapper, applies AsyncMainTransformer's
 * scheduling and passes the result or error to the caller's subscriber. No state is kept between
 * calls.
 */
package gift;

import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.brarito.guigui.shop.bean.RollResultBean;

import java.util.ArrayList;
import java.util.List;

import gift.callback.TreasureCallbacks;
import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public class GoodsPackService implements TreasureCallbacks.TreasureOpenCallback {

    @Override
    public void openTreasure(int goodsPackId, List<Integer> goodsPackContentIds, ApiSubscriber<TreasureBean> subscriber) {
        // Content ids are sent as strings, so [3, 17] becomes ["3", "17"]. An empty list sends an
        // empty list. A null element throws NullPointerException when it is unboxed in the loop.
        ArrayList<String> ids = new ArrayList<>();
        for (int id : goodsPackContentIds) {
            ids.add("" + id);
        }
        String url = UrlManager.getNavUrl("open_goods_pack");
        ApiManager.INSTANCE.getAccountApi()
                .openGoodsPack(url, goodsPackId, ids)
                .map(new ApiManager.ResponseUnwrapper<TreasureBean>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    @Override
    public void rollTreasure(int goodsId, int giftNum, int goodsType, int roomId, int roomType, ApiSubscriber<RollResultBean> subscriber) {
        String url = UrlManager.getNavUrl("luck_treasure_box");
        ApiManager.INSTANCE.getAccountApi()
                .luckTreasureBox(url, goodsId, giftNum, goodsType, roomId, roomType)
                .map(new ApiManager.ResponseUnwrapper<RollResultBean>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    @Override
    public void buyGoodsPack(int goodsId, int goodsType, ApiSubscriber<GoodsPack> subscriber) {
        String url = UrlManager.getNavUrl("get_goods_pack");
        ApiManager.INSTANCE.getAccountApi()
                .getGoodsPack(url, goodsId, goodsType)
                .map(new ApiManager.ResponseUnwrapper<GoodsPack>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

}
