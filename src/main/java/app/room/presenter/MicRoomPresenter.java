/*
 * Follows and unfollows a user in a room through a model typed as RoomManageApiImpl, which the
 * base class supplies, and reports each result to the attached view. No model field or constructor
 * is declared here.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;

import app.contract4.SeatCallbacks;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import net.ellazo.impl.RoomManageApiImpl;

public class MicRoomPresenter extends app.presenter5.BaseModelPresenter<RoomManageApiImpl, SeatCallbacks.View2>
        implements SeatCallbacks.Notify {


    @Override
    public void notifyFollow(int roomId, int roomType, UserInfo userInfo, final int    status) {
        model.follow(roomId, roomType, userInfo, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // A follow failure shows the generic error toast and also tells the view; an
                // unfollow failure only tells the view.
                AppCommonUtils.showRequestErrorToast(e.getCode());
                callView(view -> view.showSeatCount(e.getCode()));
            }

            @Override
            public void onSuccess(Object data) {
                callView(view -> view.showMuteState(status));
            }
        });

    }

    @Override
    public void notifyUnfollow(int roomId, int roomType, final UserInfo userInfo) {
        model.unfollow(roomId, roomType, userInfo, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                callView(view -> view.showLockState(e.getCode()));
            }

            @Override
            public void onSuccess(Object data) {
                callView(view -> view.showUser(userInfo));
            }
        });
    }

}
