/*
 * Fetches the balance goods list through BalanceGoodsRepo and hands the result, or the error code
 * on failure, to the view.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import java.util.List;

import app.api2.BalanceGoodsRepo;
import app.contract2.BalanceGoodsCallbacks;
import app.net2.ApiCallback;

import app.base.BasePresenter;

public class BalanceGoodsPresenter extends BasePresenter<BalanceGoodsCallbacks.View2> implements BalanceGoodsCallbacks.Commands {

    /**
     * Public and non-final, so callers can replace the repository after construction.
     */
    public BalanceGoodsCallbacks.Request2 model;

    public BalanceGoodsPresenter(BalanceGoodsCallbacks.View2 view) {
        super(view);
        model = new BalanceGoodsRepo();
    }

    @Override
    public void requestBalanceGoods() {
        model.fetchBalanceGoods(new ApiCallback<List<BalanceGoodsBean>>() {
            @Override
            public void onSuccess(List<BalanceGoodsBean> currentGoodsBean) {
                // The list goes to the view as received, with no null or empty check.
                applyAction(view -> view.showBalanceGoods(currentGoodsBean));

            }

            @Override
            public void onError(ApiException e) {
                // Only the error code reaches the view; the goods shown before are left to the
                // view to handle.
                applyAction(view -> view.showBalanceCount(e.getCode()));

            }
        });
    }
}
