package com.zego.zegoaudioroom.callback;

import com.zego.zegoliveroom.callback.im.IZegoBigRoomMessageCallback;

/**
 * Adds no members; the audio-room package's own name for the big-room message result callback.
 */
public interface ZegoBigRoomMessageDelegate extends IZegoBigRoomMessageCallback {
}
