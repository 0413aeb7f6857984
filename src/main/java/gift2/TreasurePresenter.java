/*
 * Forwards four treasure and goods-pack requests to two models and relays each outcome to the
 * TreasureView. Rolling, buying a pack and opening treasure go through GoodsPackService, and goods
 * numbers through TreasureModel. Every success passes the response on to a view method, and every
 * failure passes only the ApiException code. requestTreasureInfo is the only path that also
 * reports to ItemEventReporter.
 */
package gift2;

import analytics.event.ItemEventReporter;

import app.net.ApiSubscriber;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import gift.GoodsPackService;

import gift.callback.TreasureCallbacks;

import presenter.ShopInfoPresenter;

import treasure.TreasureModel;

import app.base.BasePresenter;

import java.util.List;

public class TreasurePresenter extends BasePresenter<TreasureCallbacks.TreasureView>
        implements TreasureCallbacks.TreasureRequester {

    /**
     * Both models are created in the constructor; model can be reassigned, while treasureModel is
     * final.
     */
    public TreasureCallbacks.TreasureOpenCallback model;
    public final TreasureModel treasureModel;
    public ShopInfoPresenter service;

    public TreasurePresenter(TreasureCallbacks.TreasureView view) {
        super(view);
        this.model = new GoodsPackService();
        this.treasureModel = new TreasureModel();
    }

    /**
     * num and packageId are captured by the callback so that onRollResult can tie the result back
     * to this request.
     */
    @Override
    public void requestRoll(int num, int giftNum, int packageId, int roomId,
            int roomType) {
        model.rollTreasure(num, giftNum, packageId, roomId, roomType,
                new ApiSubscriber<RollResultBean>() {
                    @Override
                    public void onFailure(ApiException t) {
                        notifyView((view) -> view.onTreasureOpenFail(t.getCode()));
                    }

                    @Override
                    public void onSuccess(RollResultBean bean) {
                        // bean is null when the server answers with a code-0 ApiException, which
                        // ApiSubscriber delivers as onSuccess(null); the same holds for every
                        // success callback in this class.
                        notifyView((view) -> view.onRollResult(num, packageId, bean));
                    }
                });
    }

    @Override
    public void requestTreasureInfo(int num, int roomId, int roomType, int vip) {

        treasureModel.loadGoodsNum(roomId, roomType, vip, new ApiSubscriber<List<GoodsNumInfoBean>>() {
            @Override
            public void onFailure(ApiException t) {
                notifyView((view) -> view.onRollFail(t.getCode()));
                // Failure reports its code with num and success reports 0, so a code-0 response
                // delivered as a null list is also reported as 0.
                ItemEventReporter.INSTANCE.reportPurchase(num, t.getCode());
            }

            @Override
            public void onSuccess(List<GoodsNumInfoBean> bean) {
                ItemEventReporter.INSTANCE.reportPurchase(num, 0);
                notifyView((view) -> view.onGoodsNumUpdated(num, roomId, bean, roomType));
            }
        });
    }

    @Override
    public void requestDelivery(int num, int packageId) {
        // Buying a pack goes through the same GoodsPackService as rolling and opening; on failure
        // the view gets only the code.
        model.buyGoodsPack(num, packageId, new ApiSubscriber<GoodsPack>() {
            @Override
            public void onFailure(ApiException t) {
                notifyView((view) -> view.onRollStart(t.getCode()));
            }

            @Override
            public void onSuccess(GoodsPack bean) {
                notifyView((view) -> view.onGoodsPack(num, packageId, bean));
            }
        });
    }

    @Override
    public void requestGoodsNum(int goodsPackId, List<Integer> ids) {
        // The pack id and ids are passed straight to openTreasure, and the result reaches the view
        // without any local bookkeeping.
        model.openTreasure(goodsPackId, ids, new ApiSubscriber<TreasureBean>() {
            @Override
            public void onFailure(ApiException t) {
                notifyView((view) -> view.onPackFail(t.getCode()));
            }

            @Override
            public void onSuccess(TreasureBean treasure) {
                notifyView((view) -> view.onTreasureOpened(treasure));
            }
        });
    }
}
