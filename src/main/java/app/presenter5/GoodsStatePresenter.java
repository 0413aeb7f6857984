/*
 * A presenter that asks the repository to change a goods item's display in one of two modes and
 * reports the outcome for a list position. requestModeOne and requestModeTwo pass the goods id,
 * type, position and requested state to GoodsShowRepo and ignore the success payload. On success
 * they echo the caller's position back to the view so that row can be updated, and on error they
 * report the exception's code. The repository field is public and not final, so it can be replaced
 * after construction.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.GoodsShowRepo;
import app.base.BasePresenter;
import app.contract2.ModeCallbacks;
import app.net2.ApiCallback;

public class GoodsStatePresenter extends BasePresenter<ModeCallbacks.View2> implements ModeCallbacks.Commands {
    public ModeCallbacks.Request2 repository = new GoodsShowRepo();

    public GoodsStatePresenter(ModeCallbacks.View2 view) {
        super(view);
    }

    /**
     * position is final so the callbacks can capture it. The value given to the view is the
     * caller's own position, not anything read from the response.
     */
    @Override
    public void requestModeOne(int goodsId, int goodsType, final int position, int showState) {
        this.repository.fetchModeOne(goodsId, goodsType, position, showState, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                GoodsStatePresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((ModeCallbacks.View2) view).showModeOne(position);
                    }
                });
            }

            @Override
            public void onError(final ApiException code) {
                GoodsStatePresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((ModeCallbacks.View2) view).showModeError(code.getCode());
                    }
                });
            }
        });
    }

    /**
     * The flow is the same as requestModeOne with mysticalState in place of showState, but errors
     * go to showModeCount rather than showModeError.
     */
    @Override
    public void requestModeTwo(int goodsId, int goodsType, final int position, int mysticalState) {
        this.repository.fetchModeTwo(goodsId, goodsType, position, mysticalState, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                GoodsStatePresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((ModeCallbacks.View2) view).showModeTwo(position);
                    }
                });
            }

            @Override
            public void onError(final ApiException code) {
                GoodsStatePresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((ModeCallbacks.View2) view).showModeCount(code.getCode());
                    }
                });
            }
        });
    }
}
