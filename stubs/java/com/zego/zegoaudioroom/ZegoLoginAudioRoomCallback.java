/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoLoginAudioRoomCallback: the result of logging in to (or switching) the audio room; 0 is success), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

public interface ZegoLoginAudioRoomCallback {
    void onLoginCompletion(int errorCode);
}
