/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoAudioLiveRecordDelegate: recorded audio data handed on from the SDK), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

public interface ZegoAudioLiveRecordDelegate {
    void onAudioRecord(byte[] data, int sampleRate, int channelNum, int bitDepth, int type);
}
