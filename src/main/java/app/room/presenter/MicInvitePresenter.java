/*
 * Runs seat and user moderation actions in a room through the model and reports each result to the
 * view: loading a user's details, timed and plain room operations, leaving a seat, and forcing a
 * user down. When a timed operation or forced removal succeeds, the user's seat is cleared in
 * RoomManager and the change is posted as a MicUpdateEvent. Construction registers on the event
 * bus, and onDestroy unregisters. In between, invitation, refusal and relation messages reach the
 * view only when they concern the current user or the room owner.
 */
package app.room.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicInvitationMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicInvitationRefuseMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationMessage;
import com.brarito.guigui.bussinessModel.bean.UserWarningBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.ThreadMode;

import activity.ActivityStack;
import app.cylara.log.AudioRoomLogger;
import app.base.BasePresenter;
import app.contract4.RoomDetailContract;
import app.dialog4.BanWarningDialog;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.util.JsonUtils;
import app.lantaren.event.MicUpdateEvent;
import app.lantaren.event.UserInfoEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import net.ellazo.impl.RoomMicApiImpl;

public class MicInvitePresenter extends BasePresenter<RoomDetailContract.RoomDetailView>
        implements RoomDetailContract.RoomDetailAction {

    public RoomDetailContract.RoomDetailRequest model = new RoomMicApiImpl();

    public MicInvitePresenter(RoomDetailContract.RoomDetailView view) {
        // Chaining to the no-arg constructor registers on the event bus before the view is
        // attached.
        this();
        attachView(view);
    }

    public MicInvitePresenter() {
        // Each instance registers here, and onDestroy is the matching unregister, so onDestroy
        // must be called for the presenter to stop receiving messages.
        EventBusUtils.register(this);
    }

    @Override
    public void onRoomSeat(int userId) {
        // A userId of 0 skips the network call and goes straight to showRoomRefresh, the same view
        // call a failed detail request ends in.
        if(userId == 0){
            callView(RoomDetailContract.RoomDetailView::showRoomRefresh);
        }else{

            model.requestRoomDetail(userId, new ApiCallback<UserDetailBean>() {
                @Override
                public void onError(ApiException e) {
                    callView(RoomDetailContract.RoomDetailView::showRoomRefresh);
                }

                @Override
                public void onSuccess(UserDetailBean data) {
                    // The server's detail bean is converted into a UserInfo before it reaches the
                    // view.
                    callView(view -> view.showRoomUser(UserInfo.buildUserDetail(data)));
                }
            });
        }
    }

    @Override
    public void onRoomOpTimed(int type, int roomType, final UserInfo userInfo, long time) {
        model.requestRoomOpTimed(type, roomType, userInfo, time, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // Both paths log the kick, with the error code on failure and 0 on success, so the
                // logger records every outcome.
                AudioRoomLogger.getInstance().logKickFromRoom(type, userInfo.getUserId(), e.getCode());
                callView(RoomDetailContract.RoomDetailView::showRoomTip);
            }

            @Override
            public void onSuccess(Object data) {
                AudioRoomLogger.getInstance().logKickFromRoom(type, userInfo.getUserId(), 0);

                //更新麦位信息
                int userId = userInfo.getUserId();
                // The seat is looked up by user and cleared in RoomManager. If clearMic returns
                // null, no MicUpdateEvent is posted, but UserInfoEvent and showRoomExit still
                // follow.
                int seatIndex = RoomManager.getInstance().findMicIdByUser(userId);
                MicInfo micInfo = RoomManager.getInstance().clearMic(seatIndex);
                if (micInfo != null) {
                    int micState = micInfo.getMicState();
                    // A cleared seat in state 3 is posted as state 2; any other state is posted
                    // unchanged.
                    if (micState == 3) {
                        micInfo.setMicState(2);
                    }
                    EventBus.getDefault().post(new MicUpdateEvent(micInfo, 1));
                }

                EventBus.getDefault().post(new UserInfoEvent(userInfo));
                callView(RoomDetailContract.RoomDetailView::showRoomExit);
            }
        });
    }

    @Override
    public void onRoomOp(int roomId, int roomType, final UserInfo userInfo, int micId) {
        model.requestRoomOp(roomId, roomType, userInfo, micId, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                callView(RoomDetailContract.RoomDetailView::showRoomMenu);
            }

            @Override
            public void onFailure(ApiException e) {
                // 40075 carries a user warning in its data
                if (e.getCode() == 40075) {
                    // Returning here means a 40075 failure never reaches showRoomError; the user
                    // sees the warning dialog or its fallback toast instead.
                    showWarningDialog(e.getDataInfo());
                    return;
                }


                callView(view -> view.showRoomError(e.getCode()));
            }
        });
    }

    /**
     * Being static, it needs no presenter instance. It falls back to the text_no_wheat_desc toast
     * in four cases: no current activity, null data, data that serializes to an empty string, or
     * JSON that does not parse into UserWarningBean. Only a parsed bean opens BanWarningDialog
     * over the current activity.
     */
    public static void showWarningDialog(Object dataInfo) {
        Activity attachActivity = ActivityStack.getInstance().currentActivity();
        if (attachActivity == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }

        if (dataInfo != null) {
            // The data arrives as an untyped Object, so it is serialized to JSON and parsed back
            // to get a UserWarningBean.
            String jsonString = JsonUtils.beanToJson(dataInfo);
            if (!TextUtils.isEmpty(jsonString)) {
                UserWarningBean bean = JsonUtils.fromJsonToBean(jsonString, UserWarningBean.class);
                if (bean != null) {
                    BanWarningDialog.Companion.show(attachActivity, bean);
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
                }
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
        }

    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicInvitationMessage message) {
        // Invitations addressed to other users are ignored; only the current user's invitation
        // passes its micId to the view.
        if (message.userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
            callView(v -> v.showRoomCount(message.micId));
        }
    }

    @Override
    public void onRoomLeave() {
        // The room id and type come from RoomManager at call time rather than from arguments, so
        // the request acts on whichever room is current.
        model.requestRoomOpSeat(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                callView(RoomDetailContract.RoomDetailView::showRoomClosed);
            }

            @Override
            public void onSuccess(Object data) {
                callView(RoomDetailContract.RoomDetailView::showRoomBanned);
            }
        });
    }

    @Override
    public void onRoomOpUser(int roomType, int operateType, final UserInfo userInfo) {
        model.requestRoomOpUser(roomType, operateType, userInfo, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                // As in onRoomOpTimed, the forced removal is logged on both paths, with 0 on
                // success and the error code on failure.
                AudioRoomLogger.getInstance().logForceDownMic(roomType, userInfo.getUserId(), 0);

                int userId = userInfo.getUserId();
                int seatIndex = RoomManager.getInstance().findMicIdByUser(userId);
                MicInfo micInfo = RoomManager.getInstance().clearMic(seatIndex);
                if (micInfo != null) {
                    int micState = micInfo.getMicState();
                    // Unlike onRoomOpTimed, a state of 3 is changed to 2 only when operateType is
                    // also 3; for example, operateType 1 posts a state-3 seat unchanged.
                    if (micState == 3 && operateType == 3) {
                        micInfo.setMicState(2);
                    }
                    EventBus.getDefault().post(new MicUpdateEvent(micInfo, 1));
                }

                callView(RoomDetailContract.RoomDetailView::showRoomLoading);
            }

            @Override
            public void onFailure(ApiException e) {
                AudioRoomLogger.getInstance().logForceDownMic(roomType, userInfo.getUserId(), e.getCode());
                callView(RoomDetailContract.RoomDetailView::showRoomEmpty);
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicInvitationRefuseMessage msg) {

        // Refusals are shown only when the current user owns the room.
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            callView(view -> view.showRoomOwner(msg.userInfo));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRelationMessage msg) {
        // Relation messages reach the view only when addressed to the current user.
        if (msg.toUserId == UserSession.getInstance().getUser().userId) {
            callView(view -> view.showRoomRelation(msg));
        }
    }
}
