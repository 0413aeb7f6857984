/*
 * Relays a Boolean switch state from GoodsRequests.checkNoExpireGoods to the view, or the
 * ApiException on error; no model or state is kept.
 */
package presenter;

import app.api.GoodsRequests;

import app.net2.ApiCallback;

import com.brarito.guigui.base.request.exception.ApiException;

import lordetra.ShopSwitchContract;

import app.base.BasePresenter;

/**
 * Implements ShopSwitchContract.Model, yet reports results to the view itself.
 */
public final class ExchangePresenter extends BasePresenter<ShopSwitchContract.View2> implements ShopSwitchContract.Model {
    public ExchangePresenter(ShopSwitchContract.View2 view) {
        super(view);
    }

    @Override
    public void fetchSwitchState(int splashNo, int nScrollType, int nFilterValue) {
        // The three ints are forwarded unchanged; this ApiCallback reports failures through
        // onError rather than onFailure.
        GoodsRequests.checkNoExpireGoods(splashNo, nScrollType, nFilterValue, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean arg) {
                runOnView(view -> view.showSwitchState(arg));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showSwitchError(e));
            }
        });
    }
}
