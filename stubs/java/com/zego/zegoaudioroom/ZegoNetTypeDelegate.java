/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoNetTypeDelegate: the network type changing), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

public interface ZegoNetTypeDelegate {
    void onNetTypeChange(int netType);
}
