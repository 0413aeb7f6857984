/*
 * Event carrying one user by reference, nothing more.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserBlockEvent {

    public UserInfo user;

    public UserBlockEvent(UserInfo user) {
        this.user = user;
    }
}
