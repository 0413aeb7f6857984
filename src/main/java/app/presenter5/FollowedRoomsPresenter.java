/*
 * Fetches the rooms the user follows from a FollowRoomRepo and passes the list to the view through
 * runOnView. Any ApiException shows the empty-list state instead, dropping its code and message.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import app.contract2.MyFollowCallbacks;

import java.util.List;

import app.api2.FollowRoomRepo;

import app.net2.ApiCallback;

import app.base.BasePresenter;

public class FollowedRoomsPresenter extends BasePresenter<MyFollowCallbacks.View2> implements MyFollowCallbacks.Commands {
    public MyFollowCallbacks.Request2 model;

    public FollowedRoomsPresenter(MyFollowCallbacks.View2 view) {
        super(view);
        this.model = new FollowRoomRepo();
    }

    @Override
    public void requestFollowRooms() {
        model.fetchFollowRooms(new ApiCallback<List<MyFollowRespBean.RoomShowInfoBean>>() {
            @Override
            public void onSuccess(List<MyFollowRespBean.RoomShowInfoBean> roomList) {
                runOnView(view ->
                        view.showFollowRooms(roomList));
            }

            @Override
            public void onError(ApiException e) {
                // The exception is dropped here, so the view learns only that there is nothing to
                // show, not why.
                runOnView(MyFollowCallbacks.View2::onFollowListEmpty);
            }
        });
    }
}
