/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.callback.IZegoCustomCommandCallback), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.callback;

public interface IZegoCustomCommandCallback {
    void onSendCustomCommand(int errorCode, String roomID);
}
