/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoRoomMessage: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoRoomMessage {
    public String fromUserID = "";
    public String fromUserName = "";
    public String content = "";
}
