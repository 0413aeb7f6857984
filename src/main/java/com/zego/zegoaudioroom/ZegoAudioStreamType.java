package com.zego.zegoaudioroom;

/**
 * Whether a stream was added to or removed from the room.
 */
public enum ZegoAudioStreamType {
    ZEGO_AUDIO_STREAM_ADD,
    ZEGO_AUDIO_STREAM_DELETE
}
