/*
 * Second step of a room join: it receives the voice-channel result for the room held by
 * JoinRoomCallback. Success records the organ type and hands the token, time and first-tips flag
 * to RoomManager.joinRoomInternal. Failure exits the room and sends the error either to the caller
 * or to a toast.
 */
package app.manager2;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.JoinVoiceBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

public class JoinVoiceCallback extends ApiSubscriber<JoinVoiceBean> {

    public final JoinRoomCallback roomCallback;
    public final RoomInfo roomInfo;

    public JoinVoiceCallback(JoinRoomCallback roomCallback, RoomInfo roomInfo) {
        this.roomCallback = roomCallback;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onFailure(ApiException ex) {
        roomCallback.manager.exitRoom();
        // The field is nulled first because initVoiceEngine only creates an engine while the field
        // is null.
        if (ex.getCode() == -2) {
            RoomManager.setVoiceEngine(roomCallback.manager, null);
            roomCallback.manager.initVoiceEngine();
        }
        // Codes accepted by isFatalJoinError go to the caller's JoinCallback; any other code is
        // shown by showJoinError instead.
        boolean flag = RoomManager.isJoinErrorCode(roomCallback.manager, ex.getCode());
        if (flag) {
            roomCallback.callBack.onFailure(ex.getCode(), ex.getDataInfo());
        } else {
            roomCallback.manager.showJoinError(ex.getCode(), ex.getDataInfo());
        }
    }

    @Override
    public void onSuccess(JoinVoiceBean data) {
        RoomManager.setOrganType(roomCallback.manager, data.getOrganType());
        RoomManager.joinRoomInternal(roomCallback.manager, roomInfo, roomCallback.roomId, roomCallback.roomType, data.getZegoToken(), data.getTime(),
                data.isFirstTips(), null);
    }

}
