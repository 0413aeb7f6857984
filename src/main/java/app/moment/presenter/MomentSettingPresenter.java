/*
 * Loads and saves moment settings through a replaceable MomentSettingContract.Model and routes the
 * results to the view. reloadSettings fetches the whole settings list. updateSetting wraps one
 * bean in a list and defers to updateSettingList, so single and batch saves share one request path
 * and one set of view callbacks. Save results report back the list that was sent, never data from
 * the server.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentSettingBean;

import java.util.ArrayList;
import java.util.List;

import moment.MomentSettingContract;

import app.net2.ApiCallback;
import app.moment.bridge.MomentSettingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.base.BasePresenter;

public class MomentSettingPresenter extends BasePresenter<MomentSettingContract.View2> implements MomentSettingContract.Presenter {
    /**
     * Defaults to a MomentSettingAdapter; setModel can replace it, and each later call uses
     * whichever model is set at that moment.
     */
    @NotNull
    public MomentSettingContract.Model model = new MomentSettingAdapter();

    public MomentSettingPresenter(@NotNull MomentSettingContract.View2 view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void reloadSettings() {
        model.loadMomentSettings(new ApiCallback<List<MomentSettingBean>>() {

            @Override
            public void onSuccess(List<MomentSettingBean> response) {
                onSettingsLoaded(response);
            }

            // A null list is treated as a failure: the view gets status -9 through the same
            // showSettingStatus call used for server error codes, and showSettingDetails is
            // skipped.
            public void onSettingsLoaded(List<MomentSettingBean> response) {
                if (response == null) {
                    runOnView((MomentSettingContract.View2 view) -> {
                        view.showSettingStatus(-9);
                    });
                    return;
                }
                runOnView((MomentSettingContract.View2 view) -> {
                    view.showSettingDetails(response);
                });
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView((MomentSettingContract.View2 view) -> {
                    view.showSettingStatus(e.getCode());
                });
            }
        });
    }

    @NotNull
    public final MomentSettingContract.Model getModel() {
        return model;
    }

    public final void setModel(@NotNull MomentSettingContract.Model model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    @Override
    public void updateSetting(@NotNull MomentSettingBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // A fresh single-element list sends a one-setting change through the batch path. For
        // example, saving bean B sends [B], and the view later receives [B].
        ArrayList<MomentSettingBean> listBean = new ArrayList<>();
        listBean.add(bean);
        updateSettingList(listBean);
    }

    @Override
    public void updateSettingList(@NotNull List<MomentSettingBean> listBean) {
        Intrinsics.checkNotNullParameter(listBean, "listBean");
        model.saveMomentSettings(listBean, new ApiCallback<Object>() {

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView((MomentSettingContract.View2 view) -> {
                    // On failure the view still receives the attempted list, paired with the error
                    // code, so it can tell which settings were not saved.
                    view.showSettingList(listBean, e.getCode());
                });
            }

            @Override
            public void onSuccess(Object o) {
                runOnView((MomentSettingContract.View2 view) -> {
                    view.showSettingUpdate(listBean);
                });
            }
        });
    }
}
