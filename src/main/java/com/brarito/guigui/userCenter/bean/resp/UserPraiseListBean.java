/*
 * Pairs a user profile with an int worth value through plain getters and setters; user is null and
 * worth is 0 until set.
 */
package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

public class UserPraiseListBean {
    private UserInfo user;
    private int worth;

    public UserInfo getUser() {
        return user;
    }

    public int getWorth() {
        return worth;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }
}
