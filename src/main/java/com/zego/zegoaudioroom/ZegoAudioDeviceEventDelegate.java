package com.zego.zegoaudioroom;

/**
 * An audio device (microphone, speaker) reporting an error.
 */
public interface ZegoAudioDeviceEventDelegate {
    void onAudioDevice(String deviceName, int errorCode);
}
