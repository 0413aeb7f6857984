/*
 * Stand-in for the Zego audio-room RTC SDK (com.zego.zegoaudioroom.ZegoAudioLiveEventDelegate: events of the live streams (play or publish retrying, resumed ...), with their details), a device layer that no registry serves.
 */
package com.zego.zegoaudioroom;

import java.util.HashMap;

public interface ZegoAudioLiveEventDelegate {
    void onAudioLiveEvent(ZegoAudioLiveEvent event, HashMap<String, String> info);
}
