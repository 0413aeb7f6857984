/*
 * Listens for room-join messages. When the current user owns the room and has first-join tips
 * turned on, it asks the view to show a follow prompt for the user who joined. Registration
 * happens in the constructor and lasts until unregisterEvents is called.
 */
package app.room.presenter;

import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;
import com.brarito.guigui.login.bean.User;

import app.contract4.FollowContract;
import app.manager2.RoomManager;
import app.session.UserSession;
import app.util.EventBusUtils;
import app.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomJoinPresenter extends BasePresenter<FollowContract.FollowView> implements
        FollowContract.FollowRequest {
    public RoomJoinPresenter(FollowContract.FollowView view) {
        super(view);
        EventBusUtils.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage message) {
        User sUserInfo = UserSession.getInstance().getUser();
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            // A missing session user shows nothing, and the id comparison skips the owner's own
            // join message.
            if (null != sUserInfo && message.userId != sUserInfo.userId) {
                if (sUserInfo.getSetting().userFirstJoinTips) {
                    runOnView((view)-> {
                        showUserJoin(message,view);
                    });
                }
            }
        }
    }


    private static void showUserJoin(RCUserJoinMessage message,FollowContract.FollowView view) {
        view.showFollow(message.userInfo);
    }

    /**
     * Pairs with the registration in the constructor; after this call, join messages no longer
     * reach this presenter.
     */
    public void unregisterEvents() {
        EventBusUtils.unregister(this);
    }
}
