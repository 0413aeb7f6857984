/*
 * Mutable holder pairing a UserInfo with two long times and a passive flag; all four are plain
 * fields set and read through accessors, with no checks.
 */
package com.brarito.guigui.bussinessModel.bean;

import com.brarito.guigui.login.bean.UserInfo;

public class ExBean {
    private long breakTime;
    private long friendTime;
    private boolean isPassive;
    private UserInfo userInfo;

    public long getBreakTime() {
        return this.breakTime;
    }

    public long getFriendTime() {
        return this.friendTime;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public boolean isPassive() {
        return this.isPassive;
    }

    public void setBreakTime(long breakTime) {
        this.breakTime = breakTime;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    /**
     * The field is isPassive but the accessor pair is isPassive/setPassive, the JavaBean form for
     * a boolean, so mappers see a property named passive.
     */
    public void setPassive(boolean passive) {
        this.isPassive = passive;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
