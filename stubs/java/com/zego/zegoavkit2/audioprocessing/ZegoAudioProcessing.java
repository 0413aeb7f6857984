/*
 * Stand-in for the Zego AVKit ZegoAudioProcessing (com.zego.zegoavkit2.audioprocessing): voice
 * changer and reverb of the captured audio. A device layer: it keeps the settings, answers
 * success and changes no sound.
 */
package com.zego.zegoavkit2.audioprocessing;

public final class ZegoAudioProcessing {
    private static float voiceChangerParam;
    private static boolean reverbEnabled;
    private static ZegoAudioReverbMode reverbMode;

    private ZegoAudioProcessing() {
    }

    /** param: pitch shift in semitones, -8 to 8; 0 is the natural voice. */
    public static boolean setVoiceChangerParam(float param) {
        voiceChangerParam = param;
        return true;
    }

    public static boolean enableReverb(boolean enable, ZegoAudioReverbMode mode) {
        reverbEnabled = enable;
        reverbMode = mode;
        return true;
    }
}
