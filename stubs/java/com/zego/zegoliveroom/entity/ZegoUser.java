/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoUser: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoUser {
    public String userID = "";
    public String userName = "";

    public ZegoUser() {
    }

    public ZegoUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}
