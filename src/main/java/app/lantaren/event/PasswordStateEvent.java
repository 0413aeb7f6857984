/*
 * Event pairing a user with an integer password state, both stored unchanged.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class PasswordStateEvent {

    public UserInfo user;

    public int passwordState;

    public PasswordStateEvent(UserInfo user, int passwordState) {
        this.user = user;
        this.passwordState = passwordState;
    }

}
