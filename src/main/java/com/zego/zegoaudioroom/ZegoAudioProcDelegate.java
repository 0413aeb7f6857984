/*
 * Gives the audio processing callback an audio-room name and adds no methods.
 */
package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.callback.IZegoAudioProcCallback;

public interface ZegoAudioProcDelegate extends IZegoAudioProcCallback {
}
