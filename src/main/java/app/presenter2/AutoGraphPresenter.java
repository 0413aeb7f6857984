/*
 * Presenter for a list of per-day entries backed by SignAutoGraphApi; each of its three callbacks
 * starts one request and hands the outcome to the view through runOnView. onSubmitFailed loads the
 * whole list, labels each day and remaps its statuses. onLoadSuccess submits one entry's signDate
 * and marks that entry status 3. onSubmitSuccess loads goods counts for an entry's signDate and
 * updates package and goods data before showing that entry's items.
 */
package app.presenter2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.contract5.AutoGraphContract;
import app.data.remote.SignAutoGraphApi;
import app.manager2.PackageManager2;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;

import app.base.BasePresenter;

public class AutoGraphPresenter extends BasePresenter<AutoGraphContract.AutoGraphView> implements AutoGraphContract.AutoGraphCallback {
    /**
     * Created once in the constructor and shared by all three requests.
     */
    public final SignAutoGraphApi model;

    public AutoGraphPresenter(AutoGraphContract.AutoGraphView view) {
        super(view);
        this.model = new SignAutoGraphApi();
    }

    @Override
    public void onSubmitFailed() {
        this.model.loadAutoGraph(new ApiSubscriber<AutoGraphBean>() {
            @Override
            public void onSuccess(AutoGraphBean bean) {
                runOnView(presenter -> {
                    List<AutoGraphBean.Result> list = bean.getResult();
                    for (int i = 0; i < list.size(); i++) {
                        // The label is 1-based, so the entry at index 0 is formatted with 1 and
                        // index 4 with 5.
                        list.get(i).setCurrentDay(String.format(AppCommonUtils.getString2(R.string.text_the_first_day), i + 1));
                        AutoGraphBean.Result item = list.get(i);
                        // The order of the two checks matters: a 3 becomes 4, then a 1 becomes 3
                        // and is not touched again. With the checks swapped, a 1 would become 3
                        // and then 4. Any other status is left as is.
                        if (item.getStatus() == 3) {
                            item.setStatus(4);
                        }
                        if (item.getStatus() == 1) {
                            item.setStatus(3);
                        }
                    }
                    // The list was edited in place, so the view gets the same bean carrying the
                    // new labels and statuses; an empty list skips the loop and is still shown.
                    presenter.showAutoGraph(bean);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(p -> p.showLoadError(e));
            }
        });
    }

    @Override
    public void onSubmitSuccess(AutoGraphBean.Result result) {
        this.model.loadGoodsNumInfo(result.getSignDate(), new ApiSubscriber<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> res) {
                runOnView(p -> {
                    // Packages are reloaded and the goods counts replaced before the view is
                    // called, so both are updated first.
                    PackageManager2.getInstance().loadPackages(false);
                    AppCommonUtils.updateGoodsNumList(res);
                    p.showGoodsItems(result.getLists());
                });
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(p -> p.showGoodsError(e));
            }
        });
    }

    @Override
    public void onLoadSuccess(AutoGraphBean.Result result) {
        this.model.submitAutoGraph(result.getSignDate(), new ApiSubscriber() {
            @Override
            public void onSuccess(Object res) {
                runOnView(p -> {
                    PackageManager2.getInstance().loadPackages(false);
                    // Status 3 is set on the Result the caller passed in, so that same object
                    // reflects the submit when its items are shown.
                    result.setStatus(3);
                    p.showAutoGraphItems(result.getLists());
                });
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(p -> p.showSubmitError(e));
            }
        });
    }
}
