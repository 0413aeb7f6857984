/*
 * Drives the daily sign-in screen: each of the four handlers issues one DailySignApi request and
 * routes its result to the view through runOnView. A success passes the returned bean or goods
 * list straight to a view method. Every failure first calls a view method chosen for that request,
 * then calls showErrorToast with the ApiException code. showErrorToast maps a fixed set of codes
 * to toast messages. No state is kept between requests beyond the model.
 */
package app.presenter2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;
import com.hjq.toast.Toaster;

import java.util.List;

import app.base.BasePresenter;
import app.contract5.DailySignContract;
import app.data.remote.DailySignApi;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;

public class SignInPresenter extends BasePresenter<DailySignContract.DailySignView> implements DailySignContract.DailySignPresenter {

    public final DailySignApi signModel = new DailySignApi();

    public SignInPresenter(DailySignContract.DailySignView view) {
        super(view);
    }

    @Override
    public void repairSign(int signDay) {
        // Fetches the goods list for the given sign day; the success path does not inspect it.
        signModel.loadRepairSignGoodsList(signDay, new ApiSubscriber<List<RepairSignInfoBean.SignGoodsInfoBean>>() {
            @Override
            public void onSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> list) {
                runOnView(view -> showGoods(list, view));
            }

            // The parameter is a raw List, so the typed goods list reaches showSignGoods without a
            // generic check.
            private static void showGoods(final List list, DailySignContract.DailySignView view) {
                view.showSignGoods(list);
            }


            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> handleFailure(e, view));
            }

            // Declared as an instance method, unlike the static success helpers, because it must
            // call the enclosing presenter's showErrorToast.
            private void handleFailure(ApiException e, DailySignContract.DailySignView view) {
                view.showRepairSuccess();
                showErrorToast(e.getCode());
            }
        });
    }

    @Override
    public void selectDay(int day) {
        // Same shape as repairSign but through loadRepairSignGoods, with success going to
        // showRepairGoods and failure to showLoading before the toast.
        signModel.loadRepairSignGoods(day, new ApiSubscriber<List<RepairSignInfoBean.SignGoodsInfoBean>>() {
            @Override
            public void onSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> repairSignInfoBean) {
                runOnView(view -> showRepairGoods(repairSignInfoBean,view));
            }

            private static void showRepairGoods(final List repairSignInfoBean, final DailySignContract.DailySignView view) {
                view.showRepairGoods(repairSignInfoBean);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> handleFailure(e, view));
            }

            private void handleFailure(ApiException e, DailySignContract.DailySignView view) {
                view.showLoading();
                showErrorToast(e.getCode());
            }
        });
    }

    @Override
    public void refreshSign() {
        // Loads the whole daily sign state as a single DailySignInfoBean rather than a list.
        signModel.loadDailySign(new ApiSubscriber<DailySignInfoBean>() {
            @Override
            public void onSuccess(DailySignInfoBean dailySignInfoBeanList) {
                runOnView(view -> showSignInfo(dailySignInfoBeanList, view));
            }

            private static void showSignInfo(final DailySignInfoBean dailySignInfoBeanList, final DailySignContract.DailySignView view) {
                view.showDailySign(dailySignInfoBeanList);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> handleFailure(e, view));
            }

            private void handleFailure(ApiException e, DailySignContract.DailySignView view) {
                view.getDailySignListFailed();
                showErrorToast(e.getCode());
            }
        });
    }

    /**
     * Only the five listed codes produce a toast; any other code falls through the switch
     * silently, so callers can pass every failure code without filtering. For example, 180001
     * shows the already-signed-in text, while an unlisted code such as 500 shows nothing. Each
     * text is resolved from a string resource through AppCommonUtils.getString2.
     */
    public final void showErrorToast(int code) {
        switch (code) {
            case 180010:
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_time_is_not_today));
                break;
            case 180020:
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_sign_in_activity_expired));
                break;
            case 180030:
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_cumulative_days_are_not_enough));
                break;
            case 180040:
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_treasure_chest_is_empty));
                break;
            case 180001:
                Toaster.show(AppCommonUtils.getString2(R.string.text_have_signed_in));
                break;
        }

    }

    @Override
    public void onSignDayClick(int signDay) {
        // Loads the repair-sign details for the clicked day and passes the bean to showRepairSign
        // on success.
        signModel.loadRepairSign(signDay, new ApiSubscriber<RepairSignInfoBean>() {
            @Override
            public void onSuccess(RepairSignInfoBean repairSignInfoBean) {
                runOnView(view -> showRepairInfo(repairSignInfoBean,view));
            }

            private static void showRepairInfo(final RepairSignInfoBean repairSignInfoBean, final DailySignContract.DailySignView view) {
                view.showRepairSign(repairSignInfoBean);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> handleFailure(e, view));
            }

            private void handleFailure(ApiException e, DailySignContract.DailySignView view) {
                // The view gets the raw code before the toast, so it can react to codes that
                // showErrorToast ignores.
                view.showSignResult(e.getCode());
                showErrorToast(e.getCode());
            }
        });
    }
}
