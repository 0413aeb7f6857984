/*
 * Presenter that asks the model for the friend count once per onFriendCountLoaded call and hands
 * either the FriendNumBean or the failure code to its view.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.FriendNumBean;

import app.contract.FriendCountContract;
import app.net.ApiSubscriber;
import app.repository.FriendCountModelImpl;

import app.base.BasePresenter;

public class FriendCountPresenter extends BasePresenter<FriendCountContract.FriendCountView>
        implements FriendCountContract.FriendCountPresenter {
    public FriendCountContract.FriendCountModel model = new FriendCountModelImpl();

    public FriendCountPresenter(FriendCountContract.FriendCountView contractView) {
        super(contractView);
    }

    @Override
    public void onFriendCountLoaded() {
        model.fetchFriendCount(new ApiSubscriber<FriendNumBean>() {
            @Override
            public void onSuccess(FriendNumBean friendNumBean) {
                // No null check happens here, so the view gets whatever bean the model delivered.
                runOnView(view -> view.showFriendCount(friendNumBean));
            }

            @Override
            public void onFailure(ApiException e) {
                // Only the numeric code of the ApiException reaches the view.
                runOnView(view -> view.onFriendCountError(e.getCode()));
            }
        });
    }
}
