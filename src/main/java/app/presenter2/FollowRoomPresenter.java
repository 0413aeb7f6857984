/*
 * Presenter that reloads the followed-room list from FollowRoomApi on request and routes the
 * outcome to its view through runOnView; the model is held by its contract interface type, so
 * another FollowRoomModel can be assigned to the public field.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.FollowRoomBean;

import java.util.List;

import app.contract5.FollowRoomContract;

import app.data.remote.FollowRoomApi;

import app.net.ApiSubscriber;

import app.base.BasePresenter;

public class FollowRoomPresenter extends BasePresenter<FollowRoomContract.FollowRoomView> implements FollowRoomContract.FollowRoomPresenter {

    public FollowRoomContract.FollowRoomModel model = new FollowRoomApi();

    public FollowRoomPresenter(FollowRoomContract.FollowRoomView view) {
        super(view);
    }


    @Override
    public void refreshFollowRooms() {
        model.loadFollowRooms(new ApiSubscriber<List<FollowRoomBean>>() {
            @Override
            public void onSuccess(List<FollowRoomBean> roomBeanList) {
                runOnView(view -> view.showFollowRooms(roomBeanList));
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure reports only the numeric error code, via showFollowCount, and makes no
                // call to showFollowRooms.
                runOnView(view -> view.showFollowCount(e.getCode()));
            }
        });
    }
}
