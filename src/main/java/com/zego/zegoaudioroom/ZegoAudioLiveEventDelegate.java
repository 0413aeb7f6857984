package com.zego.zegoaudioroom;

import java.util.HashMap;

/**
 * Events of the live streams (play or publish retrying, resumed ...), with their details.
 */
public interface ZegoAudioLiveEventDelegate {
    void onAudioLiveEvent(ZegoAudioLiveEvent event, HashMap<String, String> info);
}
