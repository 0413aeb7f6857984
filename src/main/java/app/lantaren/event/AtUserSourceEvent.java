/*
 * Event pairing a user to mention with an integer source type, both stored unchanged.
 */
package app.lantaren.event;

import com.brarito.guigui.login.bean.UserInfo;

public class AtUserSourceEvent {

    public UserInfo atUser;
    public int sourceType;

    public AtUserSourceEvent(UserInfo atUser, int sourceType) {
        this.atUser = atUser;
        this.sourceType = sourceType;
    }

}
