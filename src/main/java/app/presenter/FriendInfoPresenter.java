/*
 * Shows a friend's title and remarks, loading them once and then keeping them current from
 * EventBus events. The constructor registers on the EventBus, so unregister must be called when
 * the view goes away, or the presenter stays subscribed. onFriendRequest records which user is on
 * screen. The load result and each event are applied only when their id matches that user, so a
 * late answer for an earlier user is dropped.
 */
package app.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import org.greenrobot.eventbus.ThreadMode;

import app.contract6.FriendContract;
import app.event3.UserTitleRemovedEvent;
import app.event3.UserRemarksEvent;
import app.event3.UserTitleEvent;
import app.net.ApiSubscriber;
import app.util.EventBusUtils;
import impl.FriendInfoProvider;

import org.greenrobot.eventbus.Subscribe;

import app.base.BasePresenter;

public class FriendInfoPresenter extends BasePresenter<FriendContract.FriendView> implements FriendContract.FriendCallback {

    /**
     * Id of the user on screen; 0 until onFriendRequest runs, and every event is compared against
     * it.
     */
    public int userId;
    public FriendContract.FriendLoader model = new FriendInfoProvider();

    public FriendInfoPresenter(FriendContract.FriendView view) {
        super(view);
        EventBusUtils.register(this);
    }

    public void unregister() {
        EventBusUtils.unregister(this);
    }

    @Override
    public void onFriendRequest(int userId) {
        this.userId = userId;
        model.loadFriend(userId, new ApiSubscriber<FriendInfoBean>() {
            // Failures are ignored, so the view keeps whatever it showed before.
            @Override
            public void onFailure(final ApiException e) {

            }

            @Override
            public void onSuccess(final FriendInfoBean result) {
                // Compares the id captured for this request with the current field; if another
                // user was requested meanwhile, this result is stale and skipped.
                if (result != null && userId == FriendInfoPresenter.this.userId) {
                    dispatch(view -> view.showMessage(result.getFriendTitle()));
                    dispatch(view -> view.showSearchResult(result.getRemarks()));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UserTitleEvent event) {
        if (userId == event.userId) {
            dispatch(view -> view.showMessage(event.title));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UserTitleRemovedEvent event) {
        if (userId == event.userId) {
            // A removed title is shown as an empty string.
            dispatch(view -> view.showMessage(""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UserRemarksEvent event) {
        if (userId == event.userId) {
            // These events are posted by FeedbackPresenter after a remark is saved.
            dispatch(view -> view.showSearchResult(event.remarks));
        }
    }
}
