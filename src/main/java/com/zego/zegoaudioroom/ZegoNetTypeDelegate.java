package com.zego.zegoaudioroom;

/**
 * The network type changing.
 */
public interface ZegoNetTypeDelegate {
    void onNetTypeChange(int netType);
}
