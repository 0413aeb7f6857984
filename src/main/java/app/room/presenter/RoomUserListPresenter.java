/*
 * Serves the room member screens through one RoomMemberRequest model. onMemberSelect and
 * onMemberKick both use requestMemberList: the first pages with a fixed 0 as the third argument,
 * and the second fixes the page to index 0 and length 10 and uses only the first user.
 * onMemberAction and onMemberSearch do not read the response body; they only signal which callback
 * fired. No state is kept between calls.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.List;

import app.contract4.RoomMemberContract;

import net.ellazo.impl.RoomNoticeApiImpl;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public class RoomUserListPresenter extends BasePresenter<RoomMemberContract.RoomMemberView>
        implements RoomMemberContract.RoomMemberAction
{
    /**
     * Typed by the contract interface, so only RoomMemberRequest methods are reachable, though the
     * instance is a RoomNoticeApiImpl.
     */
    public RoomMemberContract.RoomMemberRequest model = new RoomNoticeApiImpl();
    public RoomUserListPresenter(RoomMemberContract.RoomMemberView view) {
        super(view);
    }

    @Override
    public void onMemberSelect(int roomId, int roomType, int index, int length) {
        // The third argument is fixed at 0 here, whereas onMemberKick passes its surfing value in
        // the same position. index and length come straight from the caller. A failure shows the
        // refresh state rather than an error.
        model.requestMemberList(roomId, roomType,0, index, length, new ApiSubscriber<PageBean<UserInfoRespBean>>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(view ->
                        showRefresh(view));
            }

            @Override
            public void onSuccess(PageBean<UserInfoRespBean> userInfoRespBeanPageBean) {
                dispatchViewAction(view ->
                        showPage(userInfoRespBeanPageBean, view));
            }
            private static void showRefresh(RoomMemberContract.RoomMemberView view) {
                view.showRoomUserRefresh();
            }
            private static void showPage(PageBean<UserInfoRespBean> userInfoRespBeanPageBean, RoomMemberContract.RoomMemberView view) {
                view.showRoomUserPage(userInfoRespBeanPageBean);
            }
        });
    }

    @Override
    public void onMemberAction(int roomId, int roomType, int user_id, long time, String message_extern) {
        // All five arguments go to the model unchanged and the response value is not read; only
        // which callback fires decides the view call.
        model.requestMemberPage(roomId, roomType, user_id, time, message_extern, new ApiSubscriber() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(view ->
                        showLoading(view));
            }

            @Override
            public void onSuccess(Object value) {
                dispatchViewAction(view ->
                        showError(view));
            }

            private static void showLoading(RoomMemberContract.RoomMemberView view) {
                view.showMemberLoading();
            }
            private static void showError(RoomMemberContract.RoomMemberView view) {
                view.showMemberError();
            }
        });
    }

    @Override
    public void onMemberKick(int roomId, int roomType, int surfing) {
        // Requests one page of up to 10 entries starting at index 0, with surfing as the third
        // argument; only the first entry of that page is used.
        model.requestMemberList(roomId,roomType,surfing, 0,10, new ApiSubscriber<PageBean<UserInfoRespBean>>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(view ->
                        showCountError(e, view));
            }

            @Override
            public void onSuccess(PageBean<UserInfoRespBean> userInfoRespBeanPageBean) {
                List<UserInfoRespBean> list = userInfoRespBeanPageBean.getList();
                // A non-empty page shows only its first member, e.g. three results lead to
                // showRoomUser(list.get(0)). An empty page reports a count of 0 through the same
                // showRoomUserCount used for error codes.
                if (list.size()>0){
                    dispatchViewAction(view ->
                            showFirstUser(list, view));
                }else {
                    dispatchViewAction(view ->
                            showZeroCount(view));
                }

            }
            private static void showCountError(ApiException e, RoomMemberContract.RoomMemberView view) {
                view.showRoomUserCount(e.getCode());
            }
            private static void showFirstUser(List<UserInfoRespBean> list, RoomMemberContract.RoomMemberView view) {
                view.showRoomUser(list.get(0));
            }
            private static void showZeroCount(RoomMemberContract.RoomMemberView view) {
                view.showRoomUserCount(0);
            }
        });
    }

    @Override
    public void onMemberSearch(int roomId, int roomType, String userIds) {
        // The fourth argument is always an empty string here. The response value is ignored, and
        // success or failure selects between the refresh and empty states.
        model.requestMembers(roomId, roomType, userIds,"",  new ApiSubscriber() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(v ->
                        showEmpty(v));
            }

            @Override
            public void onSuccess(Object value) {
                dispatchViewAction(v ->
                        showRefresh(v));
            }
            private static void showEmpty(RoomMemberContract.RoomMemberView v) {
                v.showMemberEmpty();
            }
            private static void showRefresh(RoomMemberContract.RoomMemberView v) {
                v.showMemberRefresh();
            }
        });

    }
}
