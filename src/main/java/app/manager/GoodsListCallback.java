package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiSubscriber;
import kotlin.collections.CollectionsKt;

/**
 * Load result for the goods cache. Any outcome stores a non-null list, so a retry is not needed to
 * clear a stale null.
 */
public final class GoodsListCallback extends ApiSubscriber<List<CustomGoodsItemBean>> {
    @Override
    public void onSuccess(List<CustomGoodsItemBean> list) {
        BlackGoldManager blackGoldManager = BlackGoldManager.INSTANCE;
        List<? extends CustomGoodsItemBean> items = list;
        // An empty or null response is stored as a new empty list. Otherwise the items are
        // converted through r0.d6 before being stored.
        BlackGoldManager.setGoodsList((items == null || items.isEmpty()) ? new ArrayList<>() : CollectionsKt.toMutableList(items));
    }

    @Override
    public void onFailure(ApiException apiException) {
        BlackGoldManager blackGoldManager = BlackGoldManager.INSTANCE;
        // On failure any previously cached goods are dropped.
        BlackGoldManager.setGoodsList(new ArrayList<>());
    }
}
