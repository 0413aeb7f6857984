/*
 * Holder that carries one UserInfo object, set at construction.
 */
package app.event4;

import com.brarito.guigui.login.bean.UserInfo;

public class UserInfoEvent {
    public UserInfo userInfo;

    public UserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
