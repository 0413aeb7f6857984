/*
 * Stand-in for the Zego AVKit ZegoSoundLevelMonitor (com.zego.zegoavkit2.soundlevel). Once started
 * it reports, every cycle on the main looper, a level of zero for each stream the stand-in
 * ZegoLiveRoom plays and for the stream it publishes: the stand-in device hears nothing.
 */
package com.zego.zegoavkit2.soundlevel;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoSoundLevelMonitor {

    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IZegoSoundLevelCallback callback;
    private int cycleMs = 200;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            IZegoSoundLevelCallback cb = callback;
            if (cb != null) {
                String[] streams = ZegoLiveRoom.playingStreamIDs();
                ZegoSoundLevelInfo[] infos = new ZegoSoundLevelInfo[streams.length];
                for (int i = 0; i < streams.length; i++) {
                    infos[i] = new ZegoSoundLevelInfo(streams[i], 0f);
                }
                cb.onSoundLevelUpdate(infos);
                String published = ZegoLiveRoom.publishingStreamID();
                if (published != null) {
                    cb.onCaptureSoundLevelUpdate(new ZegoSoundLevelInfo(published, 0f));
                }
            }
            mainHandler.postDelayed(this, cycleMs);
        }
    };

    private ZegoSoundLevelMonitor() {
    }

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    /** cycle: milliseconds between reports, 100 to 3000. */
    public boolean setCycle(int cycle) {
        if (cycle < 100 || cycle > 3000) {
            return false;
        }
        cycleMs = cycle;
        return true;
    }

    public boolean start() {
        if (!running) {
            running = true;
            mainHandler.postDelayed(tick, cycleMs);
        }
        return true;
    }

    public boolean stop() {
        running = false;
        mainHandler.removeCallbacks(tick);
        return true;
    }
}
