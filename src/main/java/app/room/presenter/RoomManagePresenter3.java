/*
 * Handles room notice actions. onNoticeSubmit sends the caller-supplied room id, type and content
 * directly. onNoticeOpen and onNoticeClose instead take room id and type from the room held by
 * RoomManager, and they only send a request when the signed-in user owns that room. The room type
 * is read as an int but sent to the model as a String. Each outcome maps to one view call through
 * dispatchViewAction.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.contract4.RoomNoticeContract;

import net.ellazo.impl.RoomSeatApiImpl;

import app.manager2.RoomManager;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public class RoomManagePresenter3 extends
        BasePresenter<RoomNoticeContract.RoomNoticeView> implements RoomNoticeContract.RoomNoticeAction {
    /**
     * Typed by the contract interface, so only RoomNoticeRequest methods are reachable, though the
     * instance is a RoomSeatApiImpl.
     */
    public RoomNoticeContract.RoomNoticeRequest model = new RoomSeatApiImpl();
    public RoomManagePresenter3(RoomNoticeContract.RoomNoticeView view) {
        super(view);
    }

    @Override
    public void onNoticeSubmit(int roomId, String roomType, String content) {
        // The content is captured by both callbacks, so the view receives the submitted text
        // whichever way the update ends; the failure path also passes the error code.
        model.requestNoticeUpdate(roomId, roomType, content, new ApiSubscriber() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(view -> showText(e, content, view ));
            }

            @Override
            public void onSuccess(Object value) {
                dispatchViewAction(view ->
                        showMessage(content, view));
            }
            private static void showText(ApiException e, String content, RoomNoticeContract.RoomNoticeView view) {
                view.showNoticeText(e.getCode(), content);
            }
            private static void showMessage(String content, RoomNoticeContract.RoomNoticeView view) {
                view.showNoticeError(content);
            }
        });
    }

    @Override
    public void onNoticeOpen() {
        // Read once at call time. When no room is set, or its owner id differs from the current
        // user's id, the method returns without a request and without notifying the view.
        RoomInfo roomInfoValue = RoomManager.getInstance().getRoomInfoValue();
        // 只有房间所属用户才能操作
        if (roomInfoValue != null && roomInfoValue.getUserId()== UserInfo.buildSelf().getUserId()) {
             int roomId = roomInfoValue.getRoomId();
             int roomType = roomInfoValue.getRoomType();
            // The int room type becomes a String by concatenation, e.g. type 2 is sent as "2", to
            // match the request signature.
            model.requestNotice(roomId, "" + roomType, new ApiSubscriber() {
                @Override
                public void onFailure(ApiException e) {
                    dispatchViewAction(view ->
                            showCount(e, view));
                }

                @Override
                public void onSuccess(Object value) {
                    dispatchViewAction(view ->
                            showDone(view));
                }
                private static void showCount(ApiException e, RoomNoticeContract.RoomNoticeView view) {
                    view.showNoticeCount(e.getCode());
                }
                private static void showDone(RoomNoticeContract.RoomNoticeView view) {
                    view.showNoticeDone();
                }
            });
        }
    }

    @Override
    public void onNoticeClose() {
        RoomInfo roomInfoValue = RoomManager.getInstance().getRoomInfoValue();
        // 只有房间所属用户才能操作
        if (roomInfoValue != null && roomInfoValue.getUserId()==UserInfo.buildSelf().getUserId()) {
             int roomId = roomInfoValue.getRoomId();
             int roomType = roomInfoValue.getRoomType();
            // Asks for a notice count for the owned room. The success value picks the view state,
            // and a failure shows the same empty state as a non-1 result.
            model.requestNoticeCount(roomId, "" + roomType, new ApiSubscriber<Integer>() {
                @Override
                public void onFailure(ApiException e) {
                    dispatchViewAction(view ->
                            showEmptyOnError(view));
                }

                @Override
                public void onSuccess(Integer value) {
                    // Only a value of exactly 1 leads to the loading state; 0, 2 or any other
                    // number shows the empty state.
                    if (value==1){
                     dispatchViewAction(view ->
                             showLoading(view));
                    }else {
                        dispatchViewAction(view ->
                                showEmptyOnNone(view));
                    }
                }
                private static void showEmptyOnError(RoomNoticeContract.RoomNoticeView view) {
                    view.showNoticeEmpty();
                }
                private static void showLoading(RoomNoticeContract.RoomNoticeView view) {
                    view.showNoticeLoading();
                }
                private static void showEmptyOnNone(RoomNoticeContract.RoomNoticeView view) {
                    view.showNoticeEmpty();
                }
            });
        }
    }


}
