/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoAudioAVEngineDelegate: the audio engine starting and stopping), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

public interface ZegoAudioAVEngineDelegate {
    void onAVEngineStart();

    void onAVEngineStop();
}
