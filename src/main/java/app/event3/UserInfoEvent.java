/*
 * Event carrying one UserInfo reference, which the constructor stores unchanged.
 */
package app.event3;

import com.brarito.guigui.login.bean.UserInfo;

public class UserInfoEvent {
    /**
     * 用户信息
     */
    public UserInfo userInfo;

    public UserInfoEvent(UserInfo userinfo) {
        this.userInfo = userinfo;
    }
}
