/*
 * Fetches the list of privilege reward states and shows it on the view. requestPrivilegeRewards
 * hands an ApiSubscriber to the PrivilegeRewardRepo held in a final field. Success passes the
 * ArrayList to showPrivilegeRewards, and failure passes the error code to showRewardPage. getModel
 * exposes that same repository instance.
 */
package app.presenter5;

import app.api2.PrivilegeRewardRepo;
import app.contract2.PrivilegeRewardCallbacks;
import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import org.jetbrains.annotations.NotNull;
import app.base.BasePresenter;

import java.util.ArrayList;

public final class PrivilegeRewardPresenter extends BasePresenter<PrivilegeRewardCallbacks.View2> implements PrivilegeRewardCallbacks.Commands {
    @NotNull
    public final PrivilegeRewardRepo model = new PrivilegeRewardRepo();

    public PrivilegeRewardPresenter(@NotNull PrivilegeRewardCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void requestPrivilegeRewards() {
        this.model.fetchPrivilegeRewards(new ApiSubscriber<ArrayList<PrivilegeRewardStateBean>>() {
            @Override
            public void onSuccess(ArrayList<PrivilegeRewardStateBean> arrayList) {
                PrivilegeRewardPresenter.this.runOnView(view2 -> view2.showPrivilegeRewards(arrayList));
            }

            @Override
            public void onFailure(ApiException e11) {
                // Only the error code is forwarded; the exception message is not shown.
                PrivilegeRewardPresenter.this.runOnView(view2 -> view2.showRewardPage(e11.getCode()));
            }
        });
    }

    @NotNull
    public final PrivilegeRewardRepo getModel() {
        return this.model;
    }
}
