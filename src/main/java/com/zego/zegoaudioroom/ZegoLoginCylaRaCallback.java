package com.zego.zegoaudioroom;

/**
 * The result of logging in to (or switching) the audio room; 0 is success.
 */
public interface ZegoLoginCylaRaCallback {
    void onLoginCompletion(int errorCode);
}
