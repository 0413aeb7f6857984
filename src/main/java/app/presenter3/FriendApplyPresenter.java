/*
 * Presenter that loads the friend apply list, stores it in the FriendManager singleton and tells
 * its view to refresh, or reports an error code through onApplyAccepted.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.ApplyListBean;

import app.contract.FriendApplyContract;
import app.manager2.FriendManager;
import app.net2.ApiCallback;
import app.repository.ApplyListLoaderImpl;

import app.base.BasePresenter;

public class FriendApplyPresenter extends BasePresenter<FriendApplyContract.ApplyListView>
        implements FriendApplyContract.ApplyListListener {
    public FriendApplyContract.ApplyListLoader model = new ApplyListLoaderImpl();

    public FriendApplyPresenter(FriendApplyContract.ApplyListView contractView) {
        super(contractView);
    }

    @Override
    public void onApplyDone() {
        model.loadApplyList(new ApiCallback<ApplyListBean>() {
            @Override
            public void onSuccess(ApplyListBean applyListBean) {
                // A null body is treated as a failure with code -9, so the manager keeps its
                // previous list.
                if (applyListBean == null) {
                    runOnView(view -> view.onApplyAccepted(-9));
                    return;
                }
                // The manager is updated before the view is told, so the view's refresh reads the
                // new list.
                FriendManager.getInstance().setApplyList(applyListBean.getFriendList());
                runOnView(FriendApplyContract.ApplyListView::onRefreshDone);
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onApplyAccepted(e.getCode()));
            }
        });
    }
}
