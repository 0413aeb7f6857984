package ui.model;

import com.brarito.guigui.main.bean.RoomListRespBean;

/**
 * Wraps one room info entry; it may be null.
 */
public class RoomInfoHolder {
    public RoomListRespBean.CylaRaInfo roomInfo;

    public RoomInfoHolder(RoomListRespBean.CylaRaInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
