/*
 * Event wrapping one room message, readable through the field or the getter alike.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.RoomMessage;

public class RoomMessageEvent {

    public RoomMessage message;

    public RoomMessageEvent(RoomMessage message) {
        this.message = message;
    }

    public RoomMessage getMessage() {
        return message;
    }

}
