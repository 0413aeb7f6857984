/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoPlayStreamQuality: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
    public double fps;
    public double vdjFps;
    public double vdecFps;
    public double vrndFps;
    public double kbps;
    public double afps;
    public double akbps;
    public double audioBreakRate;
    public int rtt;
    public int pktLostRate;
    public int peerToPeerDelay;
    public int peerToPeerPktLostRate;
    public int quality;
    public int delay;
    public boolean isHardwareVdec;
    public int width;
    public int height;
}
