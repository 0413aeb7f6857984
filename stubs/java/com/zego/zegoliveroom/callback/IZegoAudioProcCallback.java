/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.callback.IZegoAudioProcCallback), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.callback;

public interface IZegoAudioProcCallback {
}
