/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.callback.ZegoBigRoomMessageDelegate: adds no members; the audio-room package's own name for the big-room message result callback), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom.callback;

import com.zego.zegoliveroom.callback.im.IZegoBigRoomMessageCallback;

public interface ZegoBigRoomMessageDelegate extends IZegoBigRoomMessageCallback {
}
