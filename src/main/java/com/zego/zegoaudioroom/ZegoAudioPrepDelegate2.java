package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.callback.IZegoAudioPrepCallback2;

/**
 * Adds no members; the audio-room package's own name for the capture pre-processing callback.
 */
public interface ZegoAudioPrepDelegate2 extends IZegoAudioPrepCallback2 {
}
