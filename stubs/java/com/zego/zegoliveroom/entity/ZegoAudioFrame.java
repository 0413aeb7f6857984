/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.entity.ZegoAudioFrame: plain data), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.entity;

public class ZegoAudioFrame {
    public int frameType;
    public int samples;
    public int bytesPerSample;
    public int channels;
    public int sampleRate;
    public double timeStamp;
    public int configLen;
    public int bufLen;
    public java.nio.ByteBuffer buffer;
}
