/*
 * Creates a new room for the user. It first leaves any room the user is currently in, then sends
 * the name, mode and tags to the RoomCreateRequest model. On success the untyped response is
 * converted into a RoomInfo and shown together with the requested name. On failure the whole
 * exception, not just its code, is passed to the view.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.contract4.RoomCreateContract;

import net.ellazo.impl.RoomCreateApiImpl;

import app.manager2.RoomManager;

import app.util.JsonUtils;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public class RoomCreatePresenter extends BasePresenter<RoomCreateContract.RoomCreateView> implements RoomCreateContract.RoomCreateAction
{
    public RoomCreateContract.RoomCreateRequest model = new RoomCreateApiImpl();
    public RoomCreatePresenter(RoomCreateContract.RoomCreateView view) {
        super(view);
    }

    @Override
    public void onCreateRoom(String roomName, int mode, String tags) {

        //先退出房间
        if (RoomManager.getInstance().isInRoom()) {
            // exitRoom is called before the create request is issued, so the old room is left even
            // when creation later fails.
            RoomManager.getInstance().exitRoom();
        }
        model.requestCreateRoom(roomName, mode, tags, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(view ->
                        showError(e, view));
            }

            @Override
            public void onSuccess(Object value) {
                // The body arrives typed only as Object, so JsonUtils round-trips it through a
                // JSON string to bind it to RoomInfo. The conversion runs in the callback, before
                // anything is dispatched to the view.
                RoomInfo roomInfo = JsonUtils.fromJsonToBean(JsonUtils.toJson(value), RoomInfo.class);
                dispatchViewAction(view ->
                        showRoom(roomInfo, roomName, view));
            }
            private static void showError(ApiException e, RoomCreateContract.RoomCreateView view) {
                view.showCreateError(e);
            }
            private static void showRoom(RoomInfo roomInfo, String roomName, RoomCreateContract.RoomCreateView view) {
                view.showCreateRoom(roomInfo, roomName);
            }
        });

    }
}
