/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoAudioPrepDelegate2: adds no members; the audio-room package's own name for the capture pre-processing callback), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.callback.IZegoAudioPrepCallback2;

public interface ZegoAudioPrepDelegate2 extends IZegoAudioPrepCallback2 {
}
