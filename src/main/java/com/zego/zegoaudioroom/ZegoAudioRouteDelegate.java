package com.zego.zegoaudioroom;

/**
 * The audio output route changing (speaker, earpiece, headset, Bluetooth).
 */
public interface ZegoAudioRouteDelegate {
    void onAudioRouteChange(int audioRoute);
}
