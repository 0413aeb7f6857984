/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoBigRoomMessage: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoBigRoomMessage {
    public String fromUserID = "";
    public String fromUserName = "";
    public String messageID = "";
    public String content = "";
}
