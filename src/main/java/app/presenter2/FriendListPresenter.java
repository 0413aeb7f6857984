/*
 * Loads the friend list through the model and passes a filtered copy to the view. A null or empty
 * result is passed on as null, and a failed request shows the empty view instead.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.contract5.FriendListContract;
import app.data.remote.FriendListApi;
import app.net.ApiSubscriber;
import app.push2.PushChannelManager;

import app.base.BasePresenter;

public class FriendListPresenter extends BasePresenter<FriendListContract.FriendListView> implements FriendListContract.FriendListPresenter {
    /**
     * Set to a FriendListApi in the constructor; it is typed as the contract interface and is not
     * final, so another model can be assigned.
     */
    public FriendListContract.FriendListModel model;

    public FriendListPresenter(FriendListContract.FriendListView view) {
        super(view);
        this.model = new FriendListApi();
    }

    @Override
    public void refreshFriends() {
        model.loadFriends(new ApiSubscriber<List<FriendInfoBean>>() {
            @Override
            public void onSuccess(List<FriendInfoBean> res) {
                if (res == null || res.size() <= 0) {
                    runOnView(p -> p.showFriends(null));
                } else {
                    // Loops over the original list while removing from the copy, which avoids the
                    // ConcurrentModificationException that removing inside a for-each over res
                    // would throw.
                    List<FriendInfoBean> finalList = new ArrayList<>(res);
                    for (FriendInfoBean bean : res) {
                        // Entries with no user are dropped, and so are entries with a positive
                        // roomId and passwordState 1 while isMusicEnabled is false. For example,
                        // roomId 5 with passwordState 1 is removed when music is off and kept when
                        // it is on.
                        if (bean.getUser() == null) {
                            finalList.remove(bean);
                        } else if (bean.getRoomId() > 0 && bean.getPasswordState() == 1 && !PushChannelManager.getInstance().getPushChannel().isMusicEnabled()) {
                            finalList.remove(bean);
                        }
                    }
                    runOnView(p -> p.showFriends(finalList));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(p -> p.showEmptyView());
            }
        });
    }
}
