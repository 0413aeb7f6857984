/*
 * Stand-in for the Zego AVKit ZegoAudioAux (com.zego.zegoavkit2.audioaux): mixes extra audio into
 * the published stream. A device layer: it keeps its settings and mixes nothing.
 */
package com.zego.zegoavkit2.audioaux;

public class ZegoAudioAux {
    private boolean enabled;
    private int volume = 100;

    public boolean enableAux(boolean enable) {
        enabled = enable;
        return true;
    }

    public void setAuxVolume(int volume) {
        this.volume = volume;
    }
}
