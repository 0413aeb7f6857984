package com.zego.zegoaudioroom;

/**
 * Recorded audio data handed on from the SDK.
 */
public interface ZegoAudioLiveRecordDelegate {
    void onAudioRecord(byte[] data, int sampleRate, int channelNum, int bitDepth, int type);
}
