/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoUserState: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoUserState {
    public String userID = "";
    public String userName = "";
    /** 1 added, 2 deleted. */
}
