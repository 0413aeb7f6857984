/*
 * Keeps the seat-user view in step with EventBus notifications. The constructor registers the
 * presenter with the bus, and three main-thread handlers route events to the view. An EmptyEventD
 * pushes the full seat list read from the model. A UserInfoEvent shows one user, and a
 * UserIdEventC passes its user id to showSeatCount.
 */
package app.room.presenter;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.base.BasePresenter;
import app.contract4.SeatUserContract;
import net.ellazo.impl.UserListApiImpl;
import app.event.EmptyEventD;
import app.event3.UserIdEventC;
import app.event3.UserInfoEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.util.EventBusUtils;

public class OnlineUserPresenter extends BasePresenter<SeatUserContract.SeatUserView> implements SeatUserContract.SeatUserAction {

    public SeatUserContract.SeatUserRequest model = new UserListApiImpl();

    public OnlineUserPresenter() {
        // Registering here means every instance receives the events below from the moment it is
        // created.
        EventBusUtils.register(this);
    }

    @Override
    public List<UserInfo> getSelectedUsers() {
        // Reads the list straight from the model on each call; the presenter keeps no copy.
        return model.getSeatUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventD event) {
        runOnView(view -> {
            this.pushOnlineUsers(view);
        });
    }

    private void pushOnlineUsers(SeatUserContract.SeatUserView view) {
        view.showSeatUsers(this.getSelectedUsers());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        runOnView(view -> {
            notifyBeginEvent(event, view);
        });
    }

    private static void notifyBeginEvent(UserInfoEvent userInfoEvent, SeatUserContract.SeatUserView view) {
        view.showSeatUser(userInfoEvent.userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdEventC event) {
        runOnView(view -> {
            notifyEndEvent(event, view);
        });
    }

    private static void notifyEndEvent(UserIdEventC userIdEventC, SeatUserContract.SeatUserView view) {
        view.showSeatCount(userIdEventC.userId);
    }
}
