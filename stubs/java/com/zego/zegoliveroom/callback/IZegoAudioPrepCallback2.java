/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.callback.IZegoAudioPrepCallback2), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoAudioFrame;

public interface IZegoAudioPrepCallback2 {
    ZegoAudioFrame onAudioPrep(ZegoAudioFrame inFrame);
}
