/*
 * Requests a page of bill records through a BillHistoryAdapter created in the constructor and
 * hands the outcome to the view through dispatch. A BillRespBean goes to showBills, while any
 * ApiException ends in onBillRefresh without its error code.
 */
package app.presenter5;

import app.api2.BillHistoryAdapter;
import app.contract2.BillListContract;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BillRespBean;
import app.base.BasePresenter;

/**
 * Creates its own BillHistoryAdapter, so each presenter instance owns a separate model.
 */
public class BillPresenter extends BasePresenter<BillListContract.View2> implements BillListContract.Presenter {

    public BillListContract.Model model;

    public BillPresenter(BillListContract.View2 view) {
        super(view);
        model = new BillHistoryAdapter();
    }

    @Override
    public void submitBills(int index, int length, int type) {
        // index, length and type go to fetchBills unchanged, and the error branch discards the
        // exception entirely.
        model.fetchBills(index, length, type, new ApiCallback<BillRespBean>() {
            @Override
            public void onSuccess(BillRespBean result) {
                dispatch(view -> view.showBills(result));
            }

            @Override
            public void onError(ApiException e) {
                dispatch(view -> view.onBillRefresh());
            }
        });
    }
}
