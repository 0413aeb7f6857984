/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoStreamInfo: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID = "";
    public String userName = "";
    public String streamID = "";
    public String extraInfo = "";
    public int streamNID;
}
