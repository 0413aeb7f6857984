/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.callback.IZegoNetTypeCallback), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.callback;

public interface IZegoNetTypeCallback {
    void onNetTypeChange(int netType);
}
