/*
 * Sends a goods id, goods type and consume type through GoodsLockRepo and reports success or the
 * error code to the view.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.GoodsLockRepo;
import app.contract2.IntTripleCallbacks;
import app.net2.ApiCallback;

import app.base.BasePresenter;

public class BuyGoodsPresenter extends BasePresenter<IntTripleCallbacks.View2> implements IntTripleCallbacks.Commands {

    /**
     * Public and non-final, so it can be swapped after construction.
     */
    public IntTripleCallbacks.Request2 model;

    public BuyGoodsPresenter(IntTripleCallbacks.View2 view) {
        super(view);
        model = new GoodsLockRepo();
    }

    @Override
    public void requestIntTriple(int goodsId, int goodsType, int consumeType) {
        model.fetchIntTriple(goodsId, goodsType, consumeType, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // On success the view is given only consumeType; goodsId and goodsType are not
                // passed back.
                applyAction(view -> view.showTripleValue(consumeType));
            }

            @Override
            public void onError(ApiException e) {
                // Failure hands the view just the error code.
                applyAction(view -> view.showTripleError(e.getCode()));
            }
        });
    }
}
