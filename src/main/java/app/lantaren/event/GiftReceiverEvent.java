/*
 * Event carrying one user as gift receiver, by reference.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class GiftReceiverEvent {

    public UserInfo user;

    public GiftReceiverEvent(UserInfo user) {
        this.user = user;
    }

}
