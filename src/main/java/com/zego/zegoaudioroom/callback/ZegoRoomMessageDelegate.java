package com.zego.zegoaudioroom.callback;

import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;

/**
 * Adds no members; the audio-room package's own name for the room message result callback.
 */
public interface ZegoRoomMessageDelegate extends IZegoRoomMessageCallback {
}
