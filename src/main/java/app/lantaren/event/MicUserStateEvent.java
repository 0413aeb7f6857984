/*
 * Event pairing a user with an integer state, both stored as given.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class MicUserStateEvent {

    public MicUserStateEvent(UserInfo user, int state) {
        this.user = user;
        this.state = state;
    }
    public UserInfo user;
    public int state;

}
