package roomevent;

import com.brarito.guigui.main.bean.RoomListRespBean;

/**
 * Asks to reset the name of the room shown in a room list.
 */
public class ResetRoomNameEvent {
    public RoomListRespBean.AudioRoomInfo roomInfo;

    public ResetRoomNameEvent(RoomListRespBean.AudioRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
