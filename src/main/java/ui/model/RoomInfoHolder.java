/*
 * Wraps one public, mutable audio room info reference that is set by the constructor.
 */
package ui.model;

import com.brarito.guigui.main.bean.RoomListRespBean;

public class RoomInfoHolder {
    public RoomListRespBean.AudioRoomInfo roomInfo;

    public RoomInfoHolder(RoomListRespBean.AudioRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
