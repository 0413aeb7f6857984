/*
 * Handles the room-info response of RoomManager.joinRoom. On success it stores the room on the
 * manager, tells the caller, loads the room admins and starts the voice-channel join, whose result
 * goes to JoinVoiceCallback. On failure it exits the room and passes only the code on.
 */
package app.manager2;

import analytics.event.InviteRoomState;
import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import org.json.JSONObject;

public class JoinRoomCallback extends ApiSubscriber<RoomInfo> {

    public final RoomManager manager;
    public final RoomManager.JoinCallback callBack;
    public final String password;
    public final int roomId;
    public final int roomType;
    public final String actionId;
    public final JSONObject appendContent;

    public JoinRoomCallback(RoomManager manager, int roomId, RoomManager.JoinCallback callBack, int roomType, String password, String actionId, JSONObject appendContent) {
        this.manager = manager;
        this.roomId = roomId;
        this.callBack = callBack;
        this.roomType = roomType;
        this.password = password;
        this.actionId = actionId;
        this.appendContent = appendContent;
    }

    @Override
    public void onSuccess(RoomInfo data) {
        InviteRoomState.INSTANCE.reportRoomInfo(0, roomId, "success");
        // The room id stored here comes from the server data, so isInRoom is already true before
        // the voice channel is joined; callBack receives the RoomInfo just stored.
        RoomManager.setRoomInfo(manager, data);
        manager.updateRoomInfo(data);
        RoomManager.setRoomId(manager, data.getRoomId());
        this.callBack.onSuccess(RoomManager.getRoomInfo(manager));
        // 加载房管
        RoomAdminManager.getInstance().loadAdmins(this.roomId, this.roomType);
        RoomManager.getVoiceEngine(manager).joinRongChannel(data.getMessageBanTime(), roomId, roomType, password, actionId, appendContent, new JoinVoiceCallback(this, data));
    }

    @Override
    public void onFailure(ApiException ex) {
        InviteRoomState.INSTANCE.reportRoomInfo(ex.getCode(), roomId, ex.getMessage());
        // The room is exited before the caller is told, so the caller sees a manager with roomId 0
        // and no room info; the failure data is always null.
        this.manager.exitRoom();
        this.callBack.onFailure(ex.getCode(), null);
    }

}
