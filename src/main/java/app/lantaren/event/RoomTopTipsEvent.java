/*
 * Event carrying one room top-tips message object, stored by reference as passed.
 */
package app.lantaren.event;

import com.brarito.guigui.bussinessModel.api.message.room.RoomTopTipsMessage;

public class RoomTopTipsEvent {

    public RoomTopTipsMessage roomTopTips;

    public RoomTopTipsEvent(RoomTopTipsMessage roomTopTipsMessage) {
        this.roomTopTips = roomTopTipsMessage;
    }
}
