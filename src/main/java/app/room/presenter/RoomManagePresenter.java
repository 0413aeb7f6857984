/*
 * Runs follow and unfollow requests for a user in a room and reports each outcome to the view. A
 * successful follow shows the state the caller passed in. A failed follow shows a toast with the
 * error code and hands that code to the view. A successful unfollow shows the user, and a failed
 * one passes the code on.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;

import app.contract4.SeatCallbacks;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.base.BasePresenter;
import net.ellazo.impl.RoomManageApiImpl;

public class RoomManagePresenter extends BasePresenter<SeatCallbacks.View2> implements SeatCallbacks.Notify {

    /**
     * Typed as the concrete class rather than a contract interface, so follow and unfollow run
     * whatever that class provides.
     */
    public RoomManageApiImpl model=new RoomManageApiImpl();

    public RoomManagePresenter(SeatCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void notifyFollow(int roomId, int roomType, UserInfo userInfo, int state) {
        model.follow(roomId, roomType, userInfo, new ApiSubscriber() {

            @Override
            public void onSuccess(Object o) {
                // The caller's state is echoed back unchanged, and the server response is not
                // read.
                runOnView( view -> view.showMuteState(state));
            }

            @Override
            public void onFailure(ApiException t) {
                // Only the follow failure shows a toast; an unfollow failure reports the code to
                // the view alone.
                AppCommonUtils.showRequestErrorToast(t.getCode());
                runOnView(view -> reportError(t, view));
            }

            private void reportError(ApiException t, SeatCallbacks.View2 view) {
                view.showSeatCount(t.getCode());
            }
        });
    }

    @Override
    public void notifyUnfollow(int roomId, int roomType, UserInfo userInfo) {
        model.unfollow(roomId, roomType, userInfo, new ApiSubscriber() {

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> reportError(t, view));
            }

            @Override
            public void onSuccess(Object o) {
                // The userInfo passed in by the caller is what gets shown, not data from the
                // response.
                runOnView(view -> view.showUser(userInfo));
            }

            private void reportError(ApiException t, SeatCallbacks.View2 view) {
                view.showLockState(t.getCode());
            }
        });
    }
}
