package com.zego.zegoaudioroom;

/**
 * The audio engine starting and stopping.
 */
public interface ZegoAudioAVEngineDelegate {
    void onAVEngineStart();

    void onAVEngineStop();
}
