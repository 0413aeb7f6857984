/*
 * Issues four withdrawal-related requests: goods counts, a page of withdrawal history, an SMS code
 * submission and signing records. Each request method forwards its arguments to a
 * DiamondWithdrawRepo model and maps the callback to its own pair of view methods, one for data on
 * success and one taking the error code on failure. The methods share no state and may be called
 * in any order. None keeps results beyond handing them to the view.
 */
package app.presenter5;

import app.api2.DiamondWithdrawRepo;
import app.contract2.DiamondWithdrawCallbacks;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import app.base.BasePresenter;

import java.util.List;

public class WithdrawPresenter extends BasePresenter<DiamondWithdrawCallbacks.View2> implements DiamondWithdrawCallbacks.Commands {

    public DiamondWithdrawCallbacks.Request2 model = new DiamondWithdrawRepo();

    public WithdrawPresenter(DiamondWithdrawCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void requestGoodsNum(String sign_id, int balance, int goodsNo, String smsCode, int type) {
        // All five arguments are passed through unchanged; none is validated here.
        model.fetchGoodsNum(sign_id, balance, goodsNo, smsCode, type, new ApiCallback<List<GoodsNumInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showSignError(e.getCode()));
            }

            @Override
            public void onSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
                runOnView(view -> view.showGoodsNum(goodsNumInfoBeans));
            }
        });
    }

    @Override
    public void requestWithdrawList(int page) {
        // The page number goes to the model as is; each page result is delivered separately to
        // showWithdrawItems, with no merging here.
        model.fetchWithdrawList(page, new ApiCallback<List<DiamondWithdrawListBean>>() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showWithdrawPending(e.getCode()));
            }

            @Override
            public void onSuccess(List<DiamondWithdrawListBean> diamondWithdrawListBeans) {
                runOnView(view -> view.showWithdrawItems(diamondWithdrawListBeans));
            }
        });
    }

    @Override
    public void requestWithdrawCode(final int page, String smsCode) {
        // Only smsCode reaches the model; page is not sent but captured, and handed to
        // showWithdrawPage once the call succeeds.
        model.fetchWithdrawCode(smsCode, new ApiCallback<Object>() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showWithdrawStatus(e.getCode()));
            }

            @Override
            public void onSuccess(Object obj) {
                // The response object is ignored; success is signalled only by echoing the
                // caller's page.
                runOnView(view -> view.showWithdrawPage(page));
            }
        });
    }

    @Override
    public void requestWithdrawSign() {
        model.fetchWithdrawSign(new ApiCallback<List<WithdrawSignBean>>() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showWithdrawCount(e.getCode()));
            }

            @Override
            public void onSuccess(List<WithdrawSignBean> withdrawSignBeans) {
                // The signing records list is forwarded unchanged; an empty list still goes to
                // showWithdrawSign.
                runOnView(view -> view.showWithdrawSign(withdrawSignBeans));
            }
        });
    }
}
