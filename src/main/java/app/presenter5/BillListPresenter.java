/*
 * Loads a page of bills for a status and passes the result to the view, sometimes removing entries
 * first. The model is a BillHistoryAdapter set in the constructor; submitBills forwards the paging
 * arguments to it, and the callback decides what the view sees. Errors only trigger onBillRefresh,
 * while a null bean or a null list is passed to showBills unchanged.
 */
package app.presenter5;

import app.api2.BillHistoryAdapter;
import app.contract2.BillContract;
import app.net2.ApiCallback;
import app.util.FuncSwitchUtil;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BillRespBean;
import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BillListPresenter extends BasePresenter<BillContract.View2> implements BillContract.Presenter {

    public BillContract.Model model;

    public BillListPresenter(BillContract.View2 view) {
        super(view);
        this.model = new BillHistoryAdapter();
    }

    @Override
    public void submitBills(int page, int pageSize, int status) {
        model.fetchBills(page, pageSize, status, new ApiCallback<BillRespBean>() {
            @Override
            public void onError(ApiException e) {
                // The exception is not passed on; the view only gets a refresh signal.
                runOnView(view -> view.onBillRefresh());
            }

            @Override
            public void onSuccess(BillRespBean billRespBean) {
                // A null bean still reaches showBills, so the view must accept null here.
                if (billRespBean == null || billRespBean.getList() == null) {
                    runOnView(view -> view.showBills(billRespBean));
                } else {
                    // entries of foreign type "6" are hidden while the switch is off
                    if (status == 0 && !FuncSwitchUtil.isCashSwitchOn()) {
                        List<BillRespBean.BillDetailBean> items = new ArrayList<>();
                        for (BillRespBean.BillDetailBean bill : billRespBean.getList()) {
                            // Calling equals on the literal means an entry with a null foreign
                            // type is kept rather than throwing.
                            if ("6".equals(bill.getForeignType())) {
                                continue;
                            }
                            items.add(bill);
                        }
                        // The received bean is changed in place with the filtered list, not
                        // copied.
                        billRespBean.setList(items);
                    }
                    runOnView(view -> view.showBills(billRespBean));
                }
            }
        });
    }
}
