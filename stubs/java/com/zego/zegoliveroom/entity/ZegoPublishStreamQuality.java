/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoPublishStreamQuality: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
    public double cfps;
    public double vencFps;
    public double fps;
    public double kbps;
    public double acapFps;
    public double afps;
    public double akbps;
    public int rtt;
    public int pktLostRate;
    public int quality;
    public boolean isHardwareVenc;
    public int width;
    public int height;
}
