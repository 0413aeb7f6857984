/*
 * Requests one page of rooms for a class id and hands the response to the view. onRoomQuery passes
 * classId, pageIndex and length unchanged to the model. On success, the whole RoomListRespBean
 * goes to showRooms. On failure, only the ApiException code goes to showRoomTotal, and both
 * outcomes are delivered through runOnView.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.RoomListRespBean;

import app.base.BasePresenter;
import app.contract5.RoomListContract;
import app.data.remote.RoomListApi;
import app.net.ApiSubscriber;

public class RoomListPresenter extends BasePresenter<RoomListContract.RoomListView> implements RoomListContract.RoomListPresenter {

    /**
     * Declared as the contract's model interface, so any RoomListModel implementation can be
     * assigned without touching the request code.
     */
    public RoomListContract.RoomListModel model = new RoomListApi();

    public RoomListPresenter(RoomListContract.RoomListView view) {
        super(view);
    }

    @Override
    public void onRoomQuery(String classId, int pageIndex, int length) {
        model.loadRoomList(classId, pageIndex, length, new ApiSubscriber<RoomListRespBean>() {
            @Override
            public void onSuccess(RoomListRespBean roomListRespBean) {
                runOnView(view -> showRoomList(roomListRespBean, view));
            }

            private static void showRoomList(final RoomListRespBean roomListRespBean, final RoomListContract.RoomListView view) {
                view.showRooms(roomListRespBean);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> showTotalError(e, view));
            }

            private static void showTotalError(final ApiException e, final RoomListContract.RoomListView view) {
                view.showRoomTotal(e.getCode());
            }
        });
    }
}
