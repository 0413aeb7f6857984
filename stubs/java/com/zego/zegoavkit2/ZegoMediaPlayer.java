/*
 * Stand-in for the Zego AVKit ZegoMediaPlayer (com.zego.zegoavkit2), which plays a local file into
 * the room; a device layer that no registry serves. It decodes and sounds nothing: start answers
 * load complete, play start and audio begin on the main looper, and a clock stands for the
 * playback position. The length of the file is read with MediaMetadataRetriever; when it is known,
 * onPlayEnd follows once the clock reaches it, otherwise the track runs until stopped.
 */
package com.zego.zegoavkit2;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Playback position is derived from positionAtMark plus the uptime elapsed since markTime, and one
 * delayed endOfTrack runnable on the main looper marks the end. start, pause, resume and seekTo
 * each reset that mark and then reschedule or remove the runnable, so the position stays
 * continuous across a pause. Every callback is posted to the main looper rather than called
 * inline.
 */
public class ZegoMediaPlayer {

    public static final int PlayerTypePlayer = 0;
    public static final int PlayerTypeAux = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerWithIndexCallback callback;
    private int playerIndex;
    private int volume = 50;
    private String path;
    private boolean repeat;
    private long duration;
    private long positionAtMark;
    private long markTime;
    private boolean playing;
    private boolean paused;

    private final Runnable endOfTrack = new Runnable() {
        @Override
        public void run() {
            if (!playing || paused) {
                return;
            }
            if (repeat) {
                positionAtMark = 0;
                markTime = SystemClock.uptimeMillis();
                scheduleEnd();
                return;
            }
            playing = false;
            positionAtMark = duration;
            IZegoMediaPlayerWithIndexCallback cb = callback;
            if (cb != null) {
                cb.onReadEOF(playerIndex);
                cb.onPlayEnd(playerIndex);
            }
        }
    };

    /**
     * playerType is ignored, so PlayerTypePlayer and PlayerTypeAux behave the same here and
     * nothing is mixed into the published stream, unlike the SDK's aux player.
     */
    public void init(int playerType, int playerIndex) {
        this.playerIndex = playerIndex;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    /**
     * The volume is only stored and changes no output here, whereas the SDK's player scales its
     * playback by it.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void start(String path, boolean repeat) {
        mainHandler.removeCallbacks(endOfTrack);
        this.path = path;
        this.repeat = repeat;
        this.duration = readDuration(path);
        this.positionAtMark = 0;
        this.markTime = SystemClock.uptimeMillis();
        this.playing = true;
        this.paused = false;
        final IZegoMediaPlayerWithIndexCallback cb = callback;
        if (cb != null) {
            mainHandler.post(() -> {
                cb.onLoadComplete(playerIndex);
                cb.onPlayStart(playerIndex);
                cb.onAudioBegin(playerIndex);
            });
        }
        scheduleEnd();
    }

    public void stop() {
        mainHandler.removeCallbacks(endOfTrack);
        boolean wasPlaying = playing;
        playing = false;
        paused = false;
        positionAtMark = 0;
        final IZegoMediaPlayerWithIndexCallback cb = callback;
        if (wasPlaying && cb != null) {
            mainHandler.post(() -> cb.onPlayStop(playerIndex));
        }
    }

    public void uninit() {
        stop();
        callback = null;
    }

    public void pause() {
        if (!playing || paused) {
            return;
        }
        positionAtMark = position();
        paused = true;
        mainHandler.removeCallbacks(endOfTrack);
        final IZegoMediaPlayerWithIndexCallback cb = callback;
        if (cb != null) {
            mainHandler.post(() -> cb.onPlayPause(playerIndex));
        }
    }

    public void resume() {
        if (!playing || !paused) {
            return;
        }
        paused = false;
        markTime = SystemClock.uptimeMillis();
        scheduleEnd();
        final IZegoMediaPlayerWithIndexCallback cb = callback;
        if (cb != null) {
            mainHandler.post(() -> cb.onPlayResume(playerIndex));
        }
    }

    public void seekTo(final long millisecond) {
        long target = Math.max(0, duration > 0 ? Math.min(millisecond, duration) : millisecond);
        positionAtMark = target;
        markTime = SystemClock.uptimeMillis();
        mainHandler.removeCallbacks(endOfTrack);
        if (playing && !paused) {
            scheduleEnd();
        }
        final IZegoMediaPlayerWithIndexCallback cb = callback;
        if (cb != null) {
            mainHandler.post(() -> cb.onSeekComplete(0, target, playerIndex));
        }
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentDuration() {
        return position();
    }

    private long position() {
        if (!playing) {
            return positionAtMark;
        }
        if (paused) {
            return positionAtMark;
        }
        long p = positionAtMark + (SystemClock.uptimeMillis() - markTime);
        return duration > 0 ? Math.min(p, duration) : p;
    }

    private void scheduleEnd() {
        if (duration > 0) {
            mainHandler.postDelayed(endOfTrack, Math.max(0, duration - positionAtMark));
        }
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
