/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.callback.IZegoAudioAuxDataCallback), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.callback;

public interface IZegoAudioAuxDataCallback {
}
