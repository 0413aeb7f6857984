/*
 * Loads one page of shop goods from a ShopGoodsRepo and passes the result to a
 * ShopGoodsCallbacks.View2. A null or empty reply is replaced by a new empty ArrayList, so
 * showShopGoods always receives a list. A failure passes its ApiException code to showShopCount.
 * All three outcomes go through dispatchToView, which forwards to runAction.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.contract2.ShopGoodsCallbacks;

import java.util.ArrayList;
import java.util.List;

import app.api2.ShopGoodsRepo;

import app.net2.ApiCallback;

import app.base.BasePresenter;

public final class ShopGoodsPresenter extends BasePresenter<ShopGoodsCallbacks.View2> implements ShopGoodsCallbacks.Commands {

    //Members
    public final String ringToken;
    public final ShopGoodsRepo model;

    public ShopGoodsPresenter(ShopGoodsCallbacks.View2 view) {
        super(view);
        // ringToken is a fixed string set here and only exposed through getRingToken; no request
        // in this class uses it.
        this.ringToken = "ShopInfoByRingTokenPresenter";
        this.model = new ShopGoodsRepo();
    }


    @Override
    public void requestShopGoods(int page, int pages) {
        // The callback is cast to the raw ApiCallback type before it is handed to fetchShopGoods;
        // page and pages are passed through unchanged.
        model.fetchShopGoods(page, pages, (ApiCallback) new ApiCallback<List<? extends ShopGoodsInfoListBean>>() {
            @Override
            public void onSuccess(List<? extends ShopGoodsInfoListBean> list) {
                if (list == null || list.isEmpty()) {
                    dispatchToView(ShopGoodsPresenter.this, view -> showEmptyGoods(view));
                } else {
                    dispatchToView(ShopGoodsPresenter.this, view -> showGoods(list, view));
                }
            }
            public static final void showEmptyGoods(ShopGoodsCallbacks.View2 view) {
                view.showShopGoods(new ArrayList<>());
            }
            // The raw List parameter lets the wildcard-typed list reach the view as it arrived,
            // with no copy or element check.
            public static final void showGoods(List list, ShopGoodsCallbacks.View2 view) {
                view.showShopGoods(list);
            }

            @Override
            public void onError(ApiException e) {
                dispatchToView(ShopGoodsPresenter.this, view -> showCountError(e, view));
            }
            public static final void showCountError(ApiException e, ShopGoodsCallbacks.View2 view) {
                view.showShopCount(e.getCode());
            }
        });
    }

    public final ShopGoodsRepo getModel() {
        return this.model;
    }
    public final String getRingToken() {
        return this.ringToken;
    }
    public static final void dispatchToView(ShopGoodsPresenter shopGoodsPresenter, BasePresenter.ViewAction<ShopGoodsCallbacks.View2> viewAction) {
        shopGoodsPresenter.runAction(viewAction);
    }
}
