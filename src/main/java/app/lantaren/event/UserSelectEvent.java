/*
 * Event carrying one user, taken from the userInfo argument.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserSelectEvent {

    public UserInfo user;

    public UserSelectEvent(UserInfo userInfo) {
        this.user = userInfo;
    }
}
