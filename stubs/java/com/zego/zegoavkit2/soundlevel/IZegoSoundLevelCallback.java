/*
 * Stand-in for the Zego AVKit IZegoSoundLevelCallback (com.zego.zegoavkit2.soundlevel).
 */
package com.zego.zegoavkit2.soundlevel;

public interface IZegoSoundLevelCallback {
    void onSoundLevelUpdate(ZegoSoundLevelInfo[] soundLevelInfos);

    void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo captureSoundLevelInfo);
}
