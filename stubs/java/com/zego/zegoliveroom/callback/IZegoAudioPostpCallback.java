/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.callback.IZegoAudioPostpCallback), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoAudioFrame;

public interface IZegoAudioPostpCallback {
    void onAudioPostp(String streamID, ZegoAudioFrame frame);
}
