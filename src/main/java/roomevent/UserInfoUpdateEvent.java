package roomevent;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * Posted when a user's info changed, so the mic of that user is redrawn.
 */
public class UserInfoUpdateEvent {
    public UserInfo user;

    public UserInfoUpdateEvent(UserInfo user) {
        this.user = user;
    }
}
