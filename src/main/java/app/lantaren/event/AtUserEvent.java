/*
 * Event carrying one user to be mentioned, stored as given.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class AtUserEvent {
    public UserInfo atUser;

    public AtUserEvent(UserInfo atUser) {
        this.atUser = atUser;
    }
}
