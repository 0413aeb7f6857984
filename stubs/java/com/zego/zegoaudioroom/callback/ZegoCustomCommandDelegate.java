/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.callback.ZegoCustomCommandDelegate: adds no members; the audio-room package's own name for the custom command result callback), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom.callback;

import com.zego.zegoliveroom.callback.IZegoCustomCommandCallback;

public interface ZegoCustomCommandDelegate extends IZegoCustomCommandCallback {
}
