/*
 * Issues room user requests through one model and maps each outcome to a view method. Page and
 * first-user lookups use requestRoomUserList, which takes a surfing value, an offset and a length.
 * onRoomUserSelect passes 0 for surfing, while onRoomUserKick passes its own value with a fixed
 * first page of ten and shows only its first user. onRoomUserAction and onRoomUserSearch ignore
 * the response body, so the view learns only success or failure.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.List;

import app.contract4.RoomUserContract;
import app.net.ApiSubscriber;
import app.base.BasePresenter;
import net.ellazo.impl.RoomMessageApiImpl;

public class UserListPresenter extends BasePresenter<RoomUserContract.RoomUserView> implements RoomUserContract.RoomUserAction {

    public RoomUserContract.RoomUserRequest model=new RoomMessageApiImpl();

    public UserListPresenter(RoomUserContract.RoomUserView view) {
        super(view);
    }

    @Override
    public void onRoomUserSelect(int roomId, int roomType, int index, int length) {
        // The caller's index and length go straight to the request, with no bounds check here.
        model.requestRoomUserList(roomId, roomType, 0, index, length, new ApiSubscriber<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> respBean) {
                runOnView(view -> view.showRoomUserPage(respBean));
            }

            @Override
            public void onFailure(ApiException t) {
                // On failure the view is asked to refresh instead of being given a page.
                runOnView(view -> view.showRoomUserRefresh());
            }
        });
    }

    @Override
    public void onRoomUserAction(int roomId, int roomType, int user_id, long time, String message_extern) {
        // The arguments are forwarded in the same order; success shows the empty state and failure
        // the error state.
        model.requestRoomUserPage(roomId, roomType, user_id, time, message_extern, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> view.showRoomUserEmpty());
            }

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> view.showRoomUserError());
            }
        });
    }

    @Override
    public void onRoomUserKick(int roomId, int roomType, int surfing) {
        // For example, surfing 3 requests offset 0 and length 10, and a page holding users A and B
        // shows only A.
        model.requestRoomUserList(roomId, roomType, surfing, 0, 10,
                new ApiSubscriber<PageBean<UserInfoRespBean>>() {
                    @Override
                    public void onSuccess(PageBean<UserInfoRespBean> respBean) {
                        List<UserInfoRespBean> list = respBean.getList();
                        if (list.size() > 0) {
                            UserInfoRespBean user = list.get(0);
                            runOnView(view -> view.showRoomUser(user));
                        } else {
                            // An empty page and a failure both use showRoomUserCount, with 0 or
                            // the error code.
                            runOnView(view -> view.showRoomUserCount(0));
                        }
                    }

                    @Override
                    public void onFailure(ApiException t) {
                        runOnView(view -> view.showRoomUserCount(t.getCode()));
                    }
                });
    }

    @Override
    public void onRoomUserSearch(int roomId, int roomType, String userIds) {
        // An empty string is always sent as the fourth argument, and the outcome maps to the unban
        // success or failure view.
        model.requestRoomUsers(roomId, roomType, userIds, "", new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> view.showUnbanSuccess());
            }

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> view.showUnbanFailure());
            }
        });
    }
}
