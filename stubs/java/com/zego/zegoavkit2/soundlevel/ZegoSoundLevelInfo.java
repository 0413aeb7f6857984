/*
 * Stand-in for the Zego AVKit ZegoSoundLevelInfo (com.zego.zegoavkit2.soundlevel): the sound level
 * of one stream.
 */
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelInfo {
    public String streamID;
    public float soundLevel;

    public ZegoSoundLevelInfo() {
    }

    public ZegoSoundLevelInfo(String streamID, float soundLevel) {
        this.streamID = streamID;
        this.soundLevel = soundLevel;
    }
}
