/*
 * Looks up goods items by id through GoodsApi and keeps recent results in an LruCache keyed only
 * by goods id. Each getGoodsOfTypeN helper passes a fixed type number to loadGoodsCached. The type
 * is used only on a cache miss, so an id cached under one type is returned for any type.
 * clearAndRefresh empties the cache and then has PackageManager2 and GiftPanelManager reload their
 * data.
 */
package app.manager2;

import android.util.LruCache;

import app.util.GoodsApi;

import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.HashMap;
import java.util.List;

public class GoodsManager {
    public static final String LOG_PREFIX = "GoodsManager_";
    public static final GoodsManager INSTANCE = new GoodsManager();
    /**
     * With the default entry size, the cache holds at most 50 items and evicts the least recently
     * used one.
     */
    public LruCache<Integer, GoodsItemBean> cache = new LruCache<>(50);

    public static GoodsManager getInstance() {
        return INSTANCE;
    }

    public GoodsItemBean getGoodsOfType16(int goodsId) {
        return loadGoodsCached(16, goodsId);
    }

    public GoodsItemBean getGoodsOfType34(int goodsId) {
        return loadGoodsCached(34, goodsId);
    }

    public GoodsItemBean getGoodsOfType6(int goodsId) {
        return loadGoodsCached(6, goodsId);
    }

    public GoodsItemBean getGoodsOfType25(int goodsId) {
        return loadGoodsCached(25, goodsId);
    }

    public GoodsItemBean getGoodsOfType4(int goodsId) {
        return loadGoodsCached(4, goodsId);
    }

    @Deprecated
    public GoodsItemBean getGoods(int goodsId) {
        // Null results are never cached, so a failed lookup is attempted again on every call.
        GoodsItemBean bean = cache.get(goodsId);
        if (bean != null) {
            return bean;
        }

        bean = GoodsApi.getGoodsById(goodsId);
        if (bean != null) {
            cache.put(goodsId, bean);
        }

        return bean;
    }

    /**
     * Behaves the same as loadGoodsCached: the cache is checked by id first, and type is used only
     * for the fetch.
     */
    public GoodsItemBean getGoodsCached(int type, int goodsId) {
        GoodsItemBean bean = cache.get(goodsId);
        if (bean != null) {
            return bean;
        }

        bean = GoodsApi.getGoodsByTypeAndId(type, goodsId);
        if (bean != null) {
            cache.put(goodsId, bean);
        }

        return bean;
    }

    public final GoodsItemBean loadGoodsCached(int type, int goodsId) {
        GoodsItemBean bean = cache.get(goodsId);
        if (bean != null) {
            return bean;
        }

        bean = GoodsApi.getGoodsByTypeAndId(type, goodsId);
        if (bean != null) {
            cache.put(goodsId, bean);
        }

        return bean;
    }

    /**
     * Goes straight to GoodsApi; this method neither reads nor fills the cache.
     */
    public HashMap<Integer, GoodsItemBean> getGoodsMap(List<Integer> ids) {
        return GoodsApi.getGoodsMap(ids);
    }

    public GoodsItemBean getGoodsOfType3(int goodsId) {
        return loadGoodsCached(3, goodsId);
    }

    public GoodsItemBean getGoodsOfType26(int friendGoodsId) {
        return loadGoodsCached(26, friendGoodsId);
    }

    public GoodsItemBean getGoodsOfType7(int goodsId) {
        return loadGoodsCached(7, goodsId);
    }

    public GoodsItemBean getGoodsOfType113(int goodsId) {
        return loadGoodsCached(113, goodsId);
    }

    public void clearAndRefresh() {
        // The cache is emptied first, so the lookups that follow go to GoodsApi again instead of
        // returning stale entries.
        cache.evictAll();
        PackageManager2.getInstance().fillGoodsInfo(PackageManager2.getInstance().copyPackages());
        GiftPanelManager.getInstance().loadGifts();
    }
}
