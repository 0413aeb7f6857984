/*
 * Sends item requests: checking expiry, decomposing one or several items, wiping a goods-wall
 * entry, exchanging, giving, transferring and changing item state. It also loads shops, item
 * categories and balloon lists, and runs lucky-draw rolls. Every method is static, resolves its
 * endpoint with UrlManager.getNavUrl and passes its arguments on unchanged. checkNoExpireGoods and
 * transferGoods enqueue an ApiClient call with an ApiCallback; the rest run the account API
 * through ResponseUnwrapper and AsyncMainTransformer into an ApiSubscriber. exchangeGoods and
 * giveGoods pick a VIP or a normal endpoint from their vip argument, but they call the same API
 * method either way.
 */
package app.api;

import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public class GoodsRequests {
    /**
     * 检查用户物品的过期情况
     *
     * @param userId    用户id
     * @param goodsType 物品类型
     * @param goodsId   物品id
     * @param callBack  回调
     */
    public static void checkNoExpireGoods(int userId, int goodsType, int goodsId, ApiCallback<Boolean> callBack) {
        // The Boolean result comes back through the callback queued on ApiClient, not through the
        // Rx chain used by most methods here.
        final String url = UrlManager.getNavUrl("has_no_expire_goods");
        ApiClient.INSTANCE.getApiService().hasNoExpireGoods(url, userId, goodsType, goodsId).enqueue(callBack);
    }


    /**
     * 物品分解
     *
     * @param user_goods_id      用户物品id
     * @param goods_exchange_num 数量
     * @param subscriber         回调
     */
    public static void decomposeGoods(int user_goods_id, int goods_exchange_num, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        final String url = UrlManager.getNavUrl("goods_decompose");
        ApiManager.INSTANCE.getAccountApi()
                .goodsDecompose(url, user_goods_id, goods_exchange_num)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 批量物品分解
     *
     * @param user_goods_ids 要分解的用户物品
     * @param subscriber     网络回调
     */
    public static void decomposeGoodsBatch(String user_goods_ids, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        // All ids travel in one string that is sent as is; no separator format is built or checked
        // here, so the caller must supply the complete string.
        final String url = UrlManager.getNavUrl("goods_decomposes");
        ApiManager.INSTANCE.getAccountApi()
                .goodsDecomposes(url, user_goods_ids)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 物品墙擦除
     *
     * @param shopId  商店id
     * @param goodsId 物品id
     */
    public static void eraseGoodsWall(String shopId, String goodsId, ApiSubscriber<Object> requestCallback) {
        // Unlike the other methods here, the shop and goods ids are strings, and they are
        // forwarded without parsing.
        final String url = UrlManager.getNavUrl("goods_wall_erasure");
        ApiManager.INSTANCE.getAccountApi()
                .goodsWallErasure(url, shopId, goodsId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(requestCallback);
    }

    /**
     * 兑换物品
     *
     * @param goodsId    物品id
     * @param goodsNum   兑换物品数量
     * @param vip        大于0时为VIP兑换
     * @param subscriber 回调
     */
    public static void exchangeGoods(int goodsId, int goodsNum, int vip, ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        // Any vip above 0 selects the VIP endpoint: vip 1 goes to vip_goods_exchange, while 0 or a
        // negative value goes to goods_exchange.
        final String url = UrlManager.getNavUrl(vip > 0 ? "vip_goods_exchange" : "goods_exchange");
        ApiManager.INSTANCE.getAccountApi()
                .goodsExchange(url, goodsId, goodsNum)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }


    /**
     * 获取商店
     *
     * @param goodsType  物品类型
     * @param subscriber 网络回调
     */
    public static void getGoodsShop(int goodsType, ApiSubscriber<HashMap> subscriber) {
        // The shop arrives as a raw HashMap, while getGoodsShopByType below returns typed
        // ShopInfoBean entries from a different endpoint.
        final String url = UrlManager.getNavUrl("goods_shop");
        ApiManager.INSTANCE.getAccountApi()
                .goodsShop(url, goodsType)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 按物品类型获取商店
     *
     * @param goodsType  物品类型
     * @param subscriber 网络回调
     */
    public static void getGoodsShopByType(int goodsType, ApiSubscriber<List<ShopInfoBean>> subscriber) {
        final String url = UrlManager.getNavUrl("goods_shop_by_type");
        ApiManager.INSTANCE.getAccountApi()
                .goodsShopByType(url, goodsType)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }


    /**
     * 获取物品分类
     *
     * @param goodsTypes 物品分类
     * @param subscriber 网络回调
     */
    public static void getGoodsTypes(String goodsTypes, int decomposed, boolean send, ApiSubscriber<LinkedHashMap> subscriber) {
        // goodsTypes is a single string, and decomposed and send are forwarded exactly as given;
        // the result keeps its entries in a LinkedHashMap.
        final String url = UrlManager.getNavUrl("goods_types");
        ApiManager.INSTANCE.getAccountApi()
                .goodsTypes(url, goodsTypes, decomposed, send)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取气球列表
     *
     * @param goodsType  物品类型
     * @param subscriber 网络回调
     */
    public static void getLuckBalanceGoods(int goodsType, ApiSubscriber<HashMap> subscriber) {
        // The balloon list for a goods type comes back as a raw HashMap, as in getGoodsShop.
        final String url = UrlManager.getNavUrl("luck_balance_goods");
        ApiManager.INSTANCE.getAccountApi()
                .luckBalanceGoods(url, goodsType)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 礼物赠送
     *
     * @param goodsId               物品id
     * @param goodsNum              赠送数量
     * @param goods_receive_user_id 礼物接受人id
     * @param message_extern        透传的信息
     * @param vip                   大于0时为VIP赠送
     */
    public static void giveGoods(int goodsId, int goodsNum, int goods_receive_user_id, String message_extern, int vip,
                                 ApiSubscriber<List<GoodsNumInfoBean>> subscriber) {
        // Uses the same vip rule as exchangeGoods: vip 2 picks vip_goods_give, and vip 0 picks
        // goods_give.
        final String url = UrlManager.getNavUrl(vip > 0 ? "vip_goods_give" : "goods_give");
        // The fourth argument after the url is always 1, and no parameter of this method changes
        // it; message_extern is passed through untouched.
        ApiManager.INSTANCE.getAccountApi()
                .goodsGive(url, goodsId, goodsNum, goods_receive_user_id,
                        1, message_extern)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 转赠物品
     *
     * @param userGoodsId        用户物品id
     * @param goodsReceiveUserId 接收物品的用户id
     * @param goodsNum           数量
     * @param requestCallback    网络回调
     */
    public static void transferGoods(int userGoodsId, int goodsReceiveUserId, int goodsNum, ApiCallback<Object> requestCallback) {
        // Transfers go through ApiClient and finish in requestCallback, so this call skips
        // ResponseUnwrapper.
        final String url = UrlManager.getNavUrl("goods_transfer");
        ApiClient.INSTANCE.getApiService()
                .goodsTransfer(url, userGoodsId, goodsReceiveUserId, goodsNum).enqueue(requestCallback);
    }

    /**
     * 更改物品状态
     *
     * @param user_goods_id 用户物品id
     * @param goods_state   物品状态
     */
    public static void updateGoodsState(int user_goods_id, int goods_state, ApiSubscriber<Object> subscriber) {
        // goods_state is forwarded as a raw int with no range check here.
        final String url = UrlManager.getNavUrl("goods_state");
        ApiManager.INSTANCE.getAccountApi()
                .updateGoodsState(url, user_goods_id, goods_state)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 抽奖
     *
     * @param rollNum 抽奖次数
     * @param freeNum 免费次数
     */
    public static void drawLuckBalance(int rollNum, int freeNum, ApiSubscriber<RollResultBean> subscriber) {
        // rollNum and freeNum are sent unchanged, and nothing here ties freeNum to rollNum; the
        // draw result arrives as a RollResultBean.
        final String url = UrlManager.getNavUrl("luck_balance_draw");
        ApiManager.INSTANCE.getAccountApi()
                .luckBalanceDraw(url, rollNum, freeNum)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }



}
