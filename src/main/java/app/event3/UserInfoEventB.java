package app.event3;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * Event that carries one user info object, stored as given.
 */
public class UserInfoEventB {
    public UserInfo userInfo;

    public UserInfoEventB(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
