package com.zego.zegoaudioroom.callback;

import com.zego.zegoliveroom.callback.IZegoCustomCommandCallback;

/**
 * Adds no members; the audio-room package's own name for the custom command result callback.
 */
public interface ZegoCustomCommandDelegate extends IZegoCustomCommandCallback {
}
