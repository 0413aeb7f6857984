package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.callback.IZegoAudioPostpCallback;

/**
 * Adds no members; the audio-room package's own name for the playback post-processing callback.
 */
public interface ZegoAudioPostpDelegate extends IZegoAudioPostpCallback {
}
