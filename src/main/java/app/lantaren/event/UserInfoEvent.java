/*
 * Event carrying a single user info object by reference.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserInfoEvent {
    public UserInfo user;

    public UserInfoEvent(UserInfo user) {
        this.user = user;
    }

}
