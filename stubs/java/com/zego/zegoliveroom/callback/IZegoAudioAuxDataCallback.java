/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.callback.IZegoAudioAuxDataCallback), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.callback;

public interface IZegoAudioAuxDataCallback {
    /** Returns the data to send along with the audio frame of the given length, or null. */
    byte[] onAuxDataCallback(int dataLen);
}
