/*
 * Requests shop and decoration listings through ApiManager's AccountApi. Each resolves a keyed
 * URL, unwraps the reply with ResponseUnwrapper and composes AsyncMainTransformer before
 * subscribing the caller. A separate helper turns a goods bean into a string with fastjson. The
 * methods share no state.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public class ShopApi {

    public static void listShopGoods(int shop_type, ApiSubscriber<DressUpMallBean> subscriber) {
        String url = UrlManager.getNavUrl("goods_shop_list");
        ApiManager.INSTANCE.getAccountApi()
                .listShopGoods(url, shop_type)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * goodsTypes is passed as one string. The result is typed as a LinkedHashMap, so its groups
     * are iterated in insertion order.
     */
    public static void listNoExpireDecorations(int userId, String goodsTypes, ApiSubscriber<LinkedHashMap<String, ArrayList<PermanentDressBean>>> callback) {
        String url = UrlManager.getNavUrl("no_expire_decoration");

        ApiManager.INSTANCE.getAccountApi()
                .listNoExpireDecorations(url, userId, goodsTypes)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * The subscriber is typed with a raw HashMap, so keys and values are unchecked and callers
     * must cast.
     */
    public static void listGoodsByShopTypes(String shop_types, ApiSubscriber<HashMap> callback) {
        String url = UrlManager.getNavUrl("goods_shop_by_types");
        ApiManager.INSTANCE.getAccountApi().listGoodsByShopTypes(url, shop_types)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * Serialises the bean with fastjson's default settings via JSON.toJSONString.
     */
    public static String goodsInfoToJsonString(ShopGoodsInfoBeanListBean shopGoodsInfo) {
        return JSON.toJSONString(shopGoodsInfo);
    }

}
