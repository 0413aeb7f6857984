/*
 * Fetches one page of bill dealings of a given type and hands the outcome to the attached view.
 * requestBillDealings forwards its arguments to the model, a BillRepo created at field
 * initialization, and routes the callback result through runOnView: the bean on success, the error
 * code on failure.
 */
package app.presenter5;

import app.api2.BillRepo;
import app.contract2.BillDealingsCallbacks;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BillDealingsBean;
import app.base.BasePresenter;

public class BillDealingsPresenter extends BasePresenter<BillDealingsCallbacks.View2> implements BillDealingsCallbacks.Commands {
    /**
     * Public and non-final, so the BillRepo default can be replaced before requestBillDealings is
     * called.
     */
    public BillDealingsCallbacks.Request2 model = new BillRepo();

    public BillDealingsPresenter(BillDealingsCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void requestBillDealings(final int dealingType, int page, int size) {
        model.fetchBillDealings(dealingType, page, size, new ApiCallback<BillDealingsBean>() {
            @Override
            public void onError(ApiException e) {
                // Only the numeric code of the exception reaches the view; its message is dropped.
                runOnView(v -> v.showBillPage(e.getCode()));
            }

            @Override
            public void onSuccess(BillDealingsBean billDealingsBean) {
                runOnView(v -> v.showBillDealings(billDealingsBean));
            }
        });
    }
}
