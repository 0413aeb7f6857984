/*
 * Event pairing a user with an integer state, both stored as given.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserStateEvent {

    public UserInfo user;
    public int state;

    public UserStateEvent(UserInfo user, int state) {
        this.user = user;
        this.state = state;
    }

}
