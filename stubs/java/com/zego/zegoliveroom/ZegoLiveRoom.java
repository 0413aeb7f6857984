/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.ZegoLiveRoom), a device layer that
 * no registry serves; it is not rebuilt. Every call answers success: login, switch, publish and
 * play report code 0 through their callbacks, posted on the main looper; no audio is captured,
 * sent or played, and sound levels are zero. Room and stream lists hold only what this client did
 * itself (the streams it plays, the stream it publishes), which ZegoSoundLevelMonitor reads.
 * Room messages and custom commands are answered as sent; none arrive from others.
 */
package com.zego.zegoliveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.callback.IZegoAVEngineCallback;
import com.zego.zegoliveroom.callback.IZegoAudioAuxDataCallback;
import com.zego.zegoliveroom.callback.IZegoAudioPostpCallback;
import com.zego.zegoliveroom.callback.IZegoAudioPrepCallback2;
import com.zego.zegoliveroom.callback.IZegoAudioProcCallback;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoAudioRouteCallback;
import com.zego.zegoliveroom.callback.IZegoCustomCommandCallback;
import com.zego.zegoliveroom.callback.IZegoDeviceEventCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherExCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoNetTypeCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoBigRoomMessageCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.entity.ZegoAudioAuxDataConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoExtPrepSet;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * State is split into static fields shared by every instance (the user, the configs, and the
 * playing and published streams that the sound-level monitor polls) and per-instance callbacks and
 * room state. initSDK must come before loginRoom. The room ID set by loginRoom or switchRoom gates
 * starting to publish, starting to play and sending messages, and each of these returns false
 * without it. unInitSDK, switchRoom and logoutRoom clear the shared stream sets for all instances.
 * Result callbacks are posted to the main looper after the call returns.
 */
public class ZegoLiveRoom {

    private static final String TAG = "ZegoLiveRoom";
    private static final int MAX_PLAY_CHANNEL_COUNT = 12;

    private static String userID;
    private static String userName;
    private static final List<String> configs = new ArrayList<>();
    private static boolean verbose;
    private static boolean testEnv;
    private static int audioDeviceMode;

    /** Streams played and the stream published by any live instance; read by the sound-level monitor. */
    private static final Set<String> playingStreams = new LinkedHashSet<>();
    private static volatile String publishingStream;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicLong messageSeq = new AtomicLong();
    private boolean initialized;
    private boolean engineStarted;
    private String roomID;
    private String customToken;

    private IZegoRoomCallback roomCallback;
    private IZegoLiveEventCallback liveEventCallback;
    private IZegoDeviceEventCallback deviceEventCallback;
    private IZegoLivePlayerCallback2 playerCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePublisherExCallback publisherExCallback;
    private IZegoAudioRecordCallback2 audioRecordCallback;
    private IZegoAVEngineCallback avEngineCallback;
    private IZegoIMCallback imCallback;
    private IZegoAudioRouteCallback audioRouteCallback;
    private IZegoNetTypeCallback netTypeCallback;
    private IZegoAudioAuxDataCallback auxDataCallback;

    private final HashMap<String, Integer> playVolumes = new HashMap<>();
    private int playVolume = 100;
    private int captureVolume = 100;
    private int loopbackVolume = 100;
    private boolean micEnabled = true;
    private boolean speakerEnabled = true;
    private boolean loopbackEnabled;

    // ---- static settings ----

    public static void _logPrint(int level, String format, Object... args) {
        String text = args == null || args.length == 0 ? format : String.format(format, args);
        Log.i(TAG, text);
    }

    /**
     * Returns fixed text where the SDK returns its version string.
     */
    public static String version() {
        return "stand-in";
    }

    public static String version2() {
        return "stand-in";
    }

    public static int getMaxPlayChannelCount() {
        return MAX_PLAY_CHANNEL_COUNT;
    }

    public static void setVerbose(boolean enable) {
        verbose = enable;
    }

    public static void setConfig(String config) {
        synchronized (configs) {
            configs.add(config);
        }
    }

    public static void uploadLog() {
    }

    public static void setTestEnv(boolean enable) {
        testEnv = enable;
    }

    public static boolean setUser(String id, String name) {
        userID = id;
        userName = name;
        return true;
    }

    public static void setAudioDeviceMode(int mode) {
        audioDeviceMode = mode;
    }

    public static boolean setAudioDevice(int deviceType, String deviceId) {
        return true;
    }

    /** The streams this client plays now. */
    public static String[] playingStreamIDs() {
        synchronized (playingStreams) {
            return playingStreams.toArray(new String[0]);
        }
    }

    /** The stream this client publishes now, or null. */
    public static String publishingStreamID() {
        return publishingStream;
    }

    // ---- engine ----

    public boolean initSDK(long appID, byte[] signKey, Context context) {
        // appID, signKey and context are ignored, so any key is accepted, whereas the SDK checks
        // the key when logging in.
        initialized = true;
        return true;
    }

    public boolean unInitSDK() {
        if (engineStarted) {
            engineStarted = false;
            final IZegoAVEngineCallback cb = avEngineCallback;
            if (cb != null) {
                post(cb::onAVEngineStop);
            }
        }
        initialized = false;
        roomID = null;
        publishingStream = null;
        synchronized (playingStreams) {
            playingStreams.clear();
        }
        return true;
    }

    private void startEngine() {
        if (!engineStarted) {
            engineStarted = true;
            final IZegoAVEngineCallback cb = avEngineCallback;
            if (cb != null) {
                post(cb::onAVEngineStart);
            }
        }
    }

    public void setZegoRoomCallback(IZegoRoomCallback cb) {
        roomCallback = cb;
    }

    public void setZegoLiveEventCallback(IZegoLiveEventCallback cb) {
        liveEventCallback = cb;
    }

    public void setZegoDeviceEventCallback(IZegoDeviceEventCallback cb) {
        deviceEventCallback = cb;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback2 cb) {
        playerCallback = cb;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback cb) {
        publisherCallback = cb;
    }

    public void setZegoLivePublisherExCallback(IZegoLivePublisherExCallback cb) {
        publisherExCallback = cb;
    }

    public void setZegoAudioRecordCallback(IZegoAudioRecordCallback2 cb) {
        audioRecordCallback = cb;
    }

    public void setZegoAVEngineCallback(IZegoAVEngineCallback cb) {
        avEngineCallback = cb;
    }

    public void setZegoIMCallback(IZegoIMCallback cb) {
        imCallback = cb;
    }

    public void setZegoAudioRouteCallback(IZegoAudioRouteCallback cb) {
        audioRouteCallback = cb;
    }

    public void setZegoNetTypeCallback(IZegoNetTypeCallback cb) {
        netTypeCallback = cb;
    }

    // ---- room ----

    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        if (!initialized) {
            return false;
        }
        this.roomID = roomID;
        startEngine();
        if (callback != null) {
            // The stream list is always empty because no other user's streams exist here, whereas
            // the SDK lists the streams already in the room.
            post(() -> callback.onLoginCompletion(0, new ZegoStreamInfo[0]));
        }
        return true;
    }

    public boolean switchRoom(String roomID, String token, int role, IZegoLoginCompletionCallback callback) {
        if (!initialized) {
            return false;
        }
        this.roomID = roomID;
        publishingStream = null;
        synchronized (playingStreams) {
            playingStreams.clear();
        }
        if (callback != null) {
            post(() -> callback.onLoginCompletion(0, new ZegoStreamInfo[0]));
        }
        return true;
    }

    public boolean logoutRoom() {
        roomID = null;
        publishingStream = null;
        synchronized (playingStreams) {
            playingStreams.clear();
        }
        return true;
    }

    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
    }

    public void setCustomToken(String token) {
        this.customToken = token;
    }

    // ---- publish ----

    public boolean startPublishing(final String streamID, String title, int flag) {
        if (roomID == null) {
            return false;
        }
        publishingStream = streamID;
        final IZegoLivePublisherCallback cb = publisherCallback;
        if (cb != null) {
            // The URL lists are empty because no CDN is involved, whereas the SDK fills them with
            // the stream's playback addresses.
            final HashMap<String, Object> info = new HashMap<>();
            info.put("StreamID", streamID);
            info.put("rtmpList", new String[0]);
            info.put("flvList", new String[0]);
            info.put("hlsList", new String[0]);
            post(() -> {
                cb.onPublishStateUpdate(0, streamID, info);
                cb.onCaptureAudioFirstFrame();
            });
        }
        return true;
    }

    public boolean stopPublishing() {
        publishingStream = null;
        return true;
    }

    public boolean updateStreamExtraInfo(String extraInfo) {
        return publishingStream != null;
    }

    // ---- play ----

    public boolean startPlayingStream(String streamID, Object view) {
        return startPlayingStream(streamID, view, null);
    }

    public boolean startPlayingStream(final String streamID, Object view, ZegoStreamExtraPlayInfo info) {
        if (roomID == null || streamID == null) {
            return false;
        }
        synchronized (playingStreams) {
            playingStreams.add(streamID);
        }
        final IZegoLivePlayerCallback2 cb = playerCallback;
        if (cb != null) {
            post(() -> {
                cb.onPlayStateUpdate(0, streamID);
                cb.onRecvRemoteAudioFirstFrame(streamID);
            });
        }
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        synchronized (playingStreams) {
            playingStreams.remove(streamID);
        }
        return true;
    }

    public boolean setPlayVolume(int volume, String streamID) {
        playVolumes.put(streamID, volume);
        return true;
    }

    public void setPlayVolume(int volume) {
        playVolume = volume;
        playVolumes.clear();
    }

    public boolean setRecvBufferLevelLimit(int minBufferLevel, int maxBufferLevel, String streamID) {
        return true;
    }

    // ---- audio device and processing ----

    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    public boolean enableMicDevice(boolean enable) {
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speakerEnabled = enable;
        return true;
    }

    public boolean setBuiltInSpeakerOn(boolean on) {
        return true;
    }

    public boolean enableCamera(boolean enable) {
        return true;
    }

    public void enableAECWhenHeadsetDetected(boolean enable) {
    }

    public void setAudioChannelCount(int count) {
    }

    public boolean setAudioBitrate(int bitrate) {
        return true;
    }

    public boolean enableNoiseSuppress(boolean enable) {
        return true;
    }

    public boolean enableTransientNoiseSuppress(boolean enable) {
        return true;
    }

    public boolean setNoiseSuppressMode(int mode) {
        return true;
    }

    public boolean enableAGC(boolean enable) {
        return true;
    }

    public boolean enableAEC(boolean enable) {
        return true;
    }

    public void setAECMode(int mode) {
    }

    public void setLatencyMode(int mode) {
    }

    public void enableTrafficControl(int properties, boolean enable) {
    }

    public boolean enableLoopback(boolean enable) {
        loopbackEnabled = enable;
        return true;
    }

    public void setLoopbackVolume(int volume) {
        loopbackVolume = volume;
    }

    public void setCaptureVolume(int volume) {
        captureVolume = volume;
    }

    /**
     * Always 0 because nothing is captured or played, unlike the SDK, which measures the real
     * signal.
     */
    public float getCaptureSoundLevel() {
        return 0f;
    }

    public float getSoundLevelOfStream(String streamID) {
        return 0f;
    }

    public void pauseModule(int moduleType) {
    }

    public void resumeModule(int moduleType) {
    }

    public boolean enableSelectedAudioRecord(int mask, int sampleRate) {
        return true;
    }

    public boolean enableSelectedAudioRecord(ZegoAudioRecordConfig config) {
        return true;
    }

    public boolean setAudioEqualizerGain(int bandIndex, float bandGain) {
        return true;
    }

    public void enableVAD(boolean enable) {
    }

    public void enableDTX(boolean enable) {
    }

    public void enableAudioPostp(boolean enable, String streamID) {
    }

    public void enableAlignedAudioAuxData(boolean enable, ZegoAudioAuxDataConfig config) {
    }

    public void setAlignedAudioAuxDataCallback(IZegoAudioAuxDataCallback callback) {
        auxDataCallback = callback;
    }

    /**
     * callback and config are dropped, so no pre-processing audio frames ever reach the caller,
     * unlike the SDK.
     */
    public void setAudioPrepCallback(IZegoAudioPrepCallback2 callback, ZegoExtPrepSet config) {
    }

    public void setAudioPostpCallback(IZegoAudioPostpCallback callback, ZegoExtPrepSet config) {
    }

    public void setAudioPrepAfterLoopbackCallback(IZegoAudioProcCallback callback, ZegoExtPrepSet config) {
    }

    // ---- messages ----

    public boolean sendCustomCommand(ZegoUser[] members, String content, final IZegoCustomCommandCallback callback) {
        // Members and content are ignored, so nothing is delivered to anyone, yet success is
        // reported for the current room.
        if (roomID == null) {
            return false;
        }
        final String room = roomID;
        if (callback != null) {
            post(() -> callback.onSendCustomCommand(0, room));
        }
        return true;
    }

    public boolean sendRoomMessage(int type, int category, String content, final IZegoRoomMessageCallback callback) {
        if (roomID == null) {
            return false;
        }
        final String room = roomID;
        final long id = messageSeq.incrementAndGet();
        if (callback != null) {
            post(() -> callback.onSendRoomMessage(0, room, id));
        }
        return true;
    }

    public boolean sendBigRoomMessage(int type, int category, String content, final IZegoBigRoomMessageCallback callback) {
        if (roomID == null) {
            return false;
        }
        final String room = roomID;
        final String id = String.valueOf(messageSeq.incrementAndGet());
        if (callback != null) {
            post(() -> callback.onSendBigRoomMessage(0, room, id));
        }
        return true;
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
