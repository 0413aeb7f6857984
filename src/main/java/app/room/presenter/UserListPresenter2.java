/*
 * Refreshes the room history list for the current room. Room id and type are read from RoomManager
 * on each refresh, and the response is handed to UserListCallback.
 */
package app.room.presenter;

import app.base.BasePresenter.ViewAction;
import app.contract4.RoomHistoryContract;
import net.ellazo.impl.RoomMemberApiImpl;
import app.manager2.RoomManager;
import app.presenter5.BaseModelPresenter;

public class UserListPresenter2 extends BaseModelPresenter<RoomMemberApiImpl, RoomHistoryContract.RoomHistoryView> implements RoomHistoryContract.RoomHistoryAction {

    // Lets the separate callback class reach the protected runOnView
    static void dispatch(UserListPresenter2 presenter, ViewAction<RoomHistoryContract.RoomHistoryView> action) {
        presenter.runOnView(action);
    }

    @Override
    public void onRoomHistoryRefresh() {
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        // A new callback is built for each refresh; model is inherited from BaseModelPresenter.
        model.requestRoomHistory(roomId, roomType, new UserListCallback(this));
    }
}
