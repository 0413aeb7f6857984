/*
 * Event carrying one user as the receiver, by reference.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class ReceiverEvent {

    public UserInfo receiver;

    public ReceiverEvent(UserInfo receiver) {
        this.receiver = receiver;
    }

}
