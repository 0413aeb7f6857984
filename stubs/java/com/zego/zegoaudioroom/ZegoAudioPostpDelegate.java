/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoAudioPostpDelegate: adds no members; the audio-room package's own name for the playback post-processing callback), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.callback.IZegoAudioPostpCallback;

public interface ZegoAudioPostpDelegate extends IZegoAudioPostpCallback {
}
