/*
 * Switches a room-wide lock on or off through a RoomSwitchApiImpl and watches room attribute
 * messages for a change of room type. The constructor reads the current room id from RoomManager
 * and registers with EventBusUtils, so onEvent receives RCRoomAttrMessage on the main thread from
 * then on. Both lock calls reuse requestLock with a boolean flag. On success they set the
 * close-message flag on RoomManager's room info and post an event.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import event.CloseMessageEvent;
import event.OpenMessageEvent;

import app.contract4.RoomLockContract;

import ban.notice.ModifyBanNotice;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.base.BasePresenter;

import app.manager2.RoomManager;

import app.util.EventBusUtils;

import net.ellazo.impl.RoomSwitchApiImpl;

import app.net.ApiSubscriber;

public class RoomMessagePresenter2 extends BasePresenter<RoomLockContract.RoomLockView> implements RoomLockContract.RoomLockAction {

    public RoomLockContract.RoomLockRequest model;
    /**
     * Captured once at construction and read only by showRoomLock; the lock requests fetch
     * RoomManager's room id afresh each time.
     */
    public int roomId = 0;

    public RoomMessagePresenter2() {
        model = new RoomSwitchApiImpl();
        roomId = RoomManager.getInstance().getRoomIdValue();
        EventBusUtils.register(this);
    }

    @Override
    public boolean isLocked() {
        // No room info yet counts as unlocked.
        if (RoomManager.getInstance().getRoomInfoValue() == null) {
            return false;
        }
        return RoomManager.getInstance().getRoomInfoValue().isCloseMessage();
    }


    @Override
    public void onLockToggle() {
        // Passes true; on success CloseMessageEvent and showLockEmpty run even when no room info
        // is cached.
        model.requestLock(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), true, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                if (roomInfo != null) {
                    roomInfo.setCloseMessage(true);
                }
                EventBus.getDefault().post(new CloseMessageEvent());
                runOnView(v -> v.showLockEmpty());
            }

            @Override
            public void onFailure(ApiException e) {
                // Code 605 shows the ban notice without any view callback; other codes call
                // showLockError.
                if (e.getCode() != 605) {
                    runOnView(v -> v.showLockError());
                } else {
                    ModifyBanNotice.INSTANCE.showModifyBanned(e);
                }
            }
        });
    }

    @Override
    public void onLockOpen() {
        model.requestLock(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), false, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                if (roomInfo != null) {
                    // Unlike onLockToggle, the event and hideLockLoading run only when room info
                    // exists.
                    roomInfo.setCloseMessage(false);
                    // 其实是开启
                    EventBus.getDefault().post(new OpenMessageEvent());
                    runOnView(v -> v.hideLockLoading());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (e.getCode() != 605) {
                    runOnView(v -> v.showLockError());
                } else {
                    ModifyBanNotice.INSTANCE.showModifyBanned(e);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomAttrMessage msg) {
        if (msg.attr.containsKey("2")) {
            // Attribute "2" is parsed as an int, and the view is updated only when it differs from
            // RoomManager's current room type.
            int audioType = Integer.valueOf(msg.attr.get("2"));
            if (RoomManager.getInstance().getRoomType2() != audioType) {
                runOnView(v -> showRoomLock(audioType, v));
            }
        }
    }

    /**
     * Passes the room id stored at construction, not RoomManager's current one, together with the
     * new type.
     */
    public final void showRoomLock(int audioType, RoomLockContract.RoomLockView v) {
        v.showLockState(roomId, audioType);
    }
}
