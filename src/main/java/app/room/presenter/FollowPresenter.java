/*
 * Asks the server for gift wall data and reports each result to the view. On the first successful
 * gift wall request, it posts a one-time guide event, remembered in preferences. Both constructors
 * register the instance on the event bus, and detachView unregisters it. While registered, it
 * listens for room follow and user join messages. It shows a follow tip from a follow message at
 * most once per join of the current user.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomFollowMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;

import org.greenrobot.eventbus.ThreadMode;

import app.base.BasePresenter;
import app.contract4.GiftWallContract;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.AppPreferences;
import app.util.EventBusUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import net.ellazo.impl.RoomEnterApiImpl;
import ui.model.FollowRoomEvent;

public class FollowPresenter extends BasePresenter<GiftWallContract.GiftWallView>
        implements GiftWallContract.GiftWallAction {

    public GiftWallContract.GiftWallRequest model = new RoomEnterApiImpl();

    public FollowPresenter(GiftWallContract.GiftWallView view) {
        // Chaining to the no-arg constructor registers on the event bus before the view is
        // attached, so each instance registers once whichever constructor is used.
        this();
        attachView(view);
    }

    public FollowPresenter() {
        super();
        // Every instance registers here, even one built without a view; detachView is the only
        // place that unregisters.
        EventBusUtils.register(this);
    }

    @Override
    public void detachView(GiftWallContract.GiftWallView view) {
        super.detachView(view);
        // The screen that detaches its view is going, so the presenter leaves the event bus too.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onGiftWallSelect(int roomId, int roomType) {
        model.requestGiftWallCount(roomId, roomType, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                callView(view -> view.showGiftWallError(e.getCode()));
            }

            @Override
            public void onSuccess(Object data) {
                callView(GiftWallContract.GiftWallView::showGiftWallEmpty);
            }
        });
    }

    @Override
    public void onGiftWallOpen(int roomId, int roomType) {
        model.requestGiftWall(roomId, roomType, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                callView(view -> view.showGiftWallCount(e.getCode()));
            }

            @Override
            public void onSuccess(Object data) {
                // The preference acts as a once-only flag. A missing key or 0 means the guide has
                // not been shown yet. The first success writes 1 and posts FollowRoomEvent, and
                // later successes only update the view.
                int guideTip = AppPreferences.getInstance().getIntOrDefault("FOLLOW_ROOM_GUIDE_TIP", 0);
                if (guideTip == 0) {
                    AppPreferences.getInstance().putInt("FOLLOW_ROOM_GUIDE_TIP", 1);
                    EventBus.getDefault().post(new FollowRoomEvent());
                }
                callView(GiftWallContract.GiftWallView::showGiftWallLoading);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomFollowMessage rc) {
        // The tip is considered only when the current user is not the room owner and has not
        // followed the room; a follow message about the current user is ignored.
        if (!RoomManager.getInstance().isRoomOwnerSelf() && !RoomManager.getInstance().getRoomInfoValue().isFollow()) {
            if (rc.userInfo.getUserId() != UserSession.getInstance().getUser().userId) {
                // Clearing the flag makes the tip one-shot: later follow messages are dropped
                // until the current user's own RCUserJoinMessage sets it again.
                if (shouldShowFollowTip) {
                    shouldShowFollowTip = false;
                    callView(view -> view.showGiftWallUser(rc.userInfo));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage msg) {
        // Only a join by the current user re-arms the tip; joins by others leave the flag as it
        // is.
        if (msg.userId == UserSession.getInstance().getUser().userId) {
            shouldShowFollowTip = true;
        }
    }

    /**
     * Starts true, so the first qualifying follow message after construction shows the tip even if
     * no join message has arrived; both subscriber methods read and write it on the main thread.
     */
    public boolean shouldShowFollowTip = true;
}
