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
        // An empty or null response is stored as a new empty list. Otherwise the items are
        // copied into a new mutable list before being stored.
        BlackGoldManager.setGoodsList((list == null || list.isEmpty()) ? new ArrayList<>() : CollectionsKt.toMutableList(list));
    }

    @Override
    public void onFailure(ApiException apiException) {
        // On failure any previously cached goods are dropped.
        BlackGoldManager.setGoodsList(new ArrayList<>());
    }
}
