/*
 * Receives the collection goods response and replaces CollectionCardManager's shared goods list
 * with it; a null list or a failure leaves the previous contents untouched.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.CollectionGoodsItemBean;

import java.util.List;

import app.net.ApiSubscriber;

public final class CollectionGoodsCallback extends ApiSubscriber<List<CollectionGoodsItemBean>> {
    @Override
    public void onFailure(ApiException apiException) {
    }

    @Override
    public void onSuccess(List<CollectionGoodsItemBean> list) {
        if (list != null) {
            CollectionCardManager.getGoodsList().clear();
            CollectionCardManager.getGoodsList().addAll(list);
        }

    }
}
