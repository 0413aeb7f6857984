/*
 * Loads a room's play list and hands it to the view: a successful request passes the list as
 * received to showRoomPlay, and any failure shows the empty state instead.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;
import app.contract4.RoomPlayCallbacks;
import app.net.ApiSubscriber;
import net.ellazo.impl.RoomPlayApiImpl;
import app.base.BasePresenter;

import java.util.List;

/**
 * DESC：播放列表
 */
public class PlayListPresenter extends BasePresenter<RoomPlayCallbacks.View2> implements RoomPlayCallbacks.Notify {

    /**
     * Public and non-final, so it can be replaced before notifyRoomPlay is called.
     */
    public RoomPlayCallbacks.Request2 playInfoApi = new RoomPlayApiImpl();

    public PlayListPresenter(RoomPlayCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void notifyRoomPlay(int roomId, String roomType) {
        // Nothing is cached; each call issues a new request and the view gets one of its two
        // callbacks per reply.
        playInfoApi.requestRoomPlayInfo(roomId, roomType, new ApiSubscriber<List<RoomPlayInfo>>() {
            @Override
            public void onSuccess(List<RoomPlayInfo> result) {
                runOnView(view -> view.showRoomPlay(result));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showEmpty());
            }
        });
    }
}
