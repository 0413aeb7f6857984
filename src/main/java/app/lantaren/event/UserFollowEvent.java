/*
 * Event carrying one user object, stored as passed.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserFollowEvent {
    public UserInfo user;

    public UserFollowEvent(UserInfo user) {
        this.user = user;
    }
}
