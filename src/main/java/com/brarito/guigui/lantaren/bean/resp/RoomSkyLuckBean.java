/*
 * Stores one sky luck record: an int balance, a long creation time, a string red id and a
 * UserInfo, with plain accessors and no logic.
 */
package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

public class RoomSkyLuckBean {

    /**
     * Unset numeric fields read as 0 and unset references as null.
     */
    private int balance;
    private long createTime;
    private String redId;
    private UserInfo user;

    public int getBalance() {
        return balance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getRedId() {
        return redId;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
