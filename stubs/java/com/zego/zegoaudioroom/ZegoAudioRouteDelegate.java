/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoAudioRouteDelegate: the audio output route changing (speaker, earpiece, headset, Bluetooth)), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

public interface ZegoAudioRouteDelegate {
    void onAudioRouteChange(int audioRoute);
}
