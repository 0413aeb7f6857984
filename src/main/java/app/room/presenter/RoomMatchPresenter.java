/*
 * Loads a page of rooms for matching. notifyRoomList passes the index, length and match criteria
 * to RoomMatchApiImpl. It then reports the returned RoomListRespBean or the failure to the View2
 * view, and the model is created once in the constructor and reached through getModel.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;
import com.brarito.guigui.main.bean.RoomListRespBean;

import java.util.List;

import app.contract4.RoomListCallbacks;

import net.ellazo.impl.RoomMatchApiImpl;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public final class RoomMatchPresenter extends BasePresenter<RoomListCallbacks.View2>
        implements RoomListCallbacks.Notify {

    public final RoomMatchApiImpl model;

    public RoomMatchPresenter(RoomListCallbacks.View2 view) {
        super(view);
        model = new RoomMatchApiImpl();
    }

    /**
     * Returns the same instance as the public final field; the class is final, so no subclass can
     * substitute another model.
     */
    public final RoomMatchApiImpl getModel() {
        return model;
    }

    @Override
    public void notifyRoomList(int index, int length, List<? extends RoomMatchInfosBean> roomMatchInfos) {

        ApiSubscriber apiSubscriber = new ApiSubscriber<RoomListRespBean>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(view -> showError(e, view));
            }

            @Override
            public void onSuccess(RoomListRespBean value) {
                dispatchViewAction(view -> showList(value, view));
            }

            private static void showList(RoomListRespBean value, RoomListCallbacks.View2 view) {
                view.showRoomList(value);
            }

            private static void showError(ApiException e, RoomListCallbacks.View2 view) {
                view.onRoomListError(e);
            }
        };

        // index, length and the match list are forwarded unchanged. An empty list is passed
        // through as is, and how the list shapes the results is left to the model.
        getModel().requestRoomList(index, length, roomMatchInfos,apiSubscriber);
    }
}
