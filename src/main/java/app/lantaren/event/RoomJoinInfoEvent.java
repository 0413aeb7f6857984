/*
 * Event pairing a user with room info, both held by reference as passed.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

public class RoomJoinInfoEvent {

    public UserInfo user;
    public RoomInfo roomInfo;

    public RoomJoinInfoEvent(UserInfo user, RoomInfo roomInfo) {
        this.user = user;
        this.roomInfo = roomInfo;
    }
}
