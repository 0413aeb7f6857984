/*
 * Event holding one user, readable through the public field or the getter.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserHolderEvent {

    public UserInfo user;

    public UserHolderEvent(UserInfo user) {
        this.user = user;
    }

    public UserInfo getUser() {
        return user;
    }
}
