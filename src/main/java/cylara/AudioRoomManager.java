/*
 * Wraps one ZegoAudioRoom instance for a voice room. init stores credentials and builds the
 * engine, and login enters a room. Publish, mute, volume and effect calls drive the SDK, while
 * this object keeps its own flags: loggedIn, publishing, roomId and publishId. SDK events arrive
 * through the delegate fields, which update those flags and the stream maps and forward results to
 * a single RoomListener. Failed remote plays are retried every 3000 ms through PlayRetryTask on
 * the main-looper handler. A disconnect starts up to four re-login attempts through RoomDelegate,
 * ReconnectTask and LoginRetryCallback. init must run before any call that touches the SDK, and
 * logout releases the engine.
 */
package cylara;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zego.zegoaudioroom.ZegoAudioAVEngineDelegate;
import com.zego.zegoaudioroom.ZegoAudioDeviceEventDelegate;
import com.zego.zegoaudioroom.ZegoAudioLiveEvent;
import com.zego.zegoaudioroom.ZegoAudioLiveEventDelegate;
import com.zego.zegoaudioroom.ZegoAudioLivePlayerDelegate;
import com.zego.zegoaudioroom.ZegoAudioLivePublisherDelegate;
import com.zego.zegoaudioroom.ZegoAudioLiveRecordDelegate;
import com.zego.zegoaudioroom.ZegoAudioRoom;
import com.zego.zegoaudioroom.ZegoAudioRoomDelegate;
import com.zego.zegoaudioroom.ZegoAudioStream;
import com.zego.zegoaudioroom.ZegoAudioStreamType;
import com.zego.zegoaudioroom.ZegoLoginAudioRoomCallback;
import com.zego.zegoavkit2.audioaux.ZegoAudioAux;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import app.AppConfig;

@SuppressWarnings("unused")
public class AudioRoomManager {

    /**
     * Selectors for setVoiceChanger. Each one maps to a fixed SDK parameter there, and any other
     * value behaves like VOICE_CHANGER_NONE.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int VOICE_CHANGER_NONE = 0;
    @SuppressWarnings("WeakerAccess")
    public static final int VOICE_CHANGER_1 = 1;
    @SuppressWarnings("WeakerAccess")
    public static final int VOICE_CHANGER_2 = 2;
    @SuppressWarnings("WeakerAccess")
    public static final int VOICE_CHANGER_3 = 3;

    /**
     * Selectors for setReverbMode. Any value outside 1 to 3 turns reverb off.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int REVERB_NONE = 0;
    @SuppressWarnings("WeakerAccess")
    public static final int REVERB_SOFT_ROOM = 1;
    @SuppressWarnings("WeakerAccess")
    public static final int REVERB_CONCERT_HALL = 2;
    @SuppressWarnings("WeakerAccess")
    public static final int REVERB_WARM_CLUB = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int CHANNEL_STEREO = 2;
    @SuppressWarnings("WeakerAccess")
    public static final int SAMPLE_RATE = 44100;

    /**
     * Modes accepted by setAudioDeviceMode and by init. They are passed to the SDK as the device
     * mode without change.
     */
    public static final int AUDIO_MODE_1 = 1;
    public static final int AUDIO_MODE_2 = 2;
    /**
     * 声音的采集音量
     */
    public int captureVolume;
    /**
     * 是否登录成功（是否进房成功）
     */
    public boolean loggedIn;
    /**
     * 是否推流成功
     */
    public boolean publishing;
    /**
     * 进房的房间id，默认0
     */
    public int roomId;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 推流的流id，默认-1
     */
    public int publishId = -1;
    /**
     * ZEGO appId
     */
    public long appId;
    /**
     * ZEGO 签名
     */
    public byte[] appSignKey;
    /**
     * 上下文
     */
    public Context context;
    /**
     * 音频混音模块，伴奏
     */
    public ZegoAudioAux audioAux;
    /**
     * Handler
     */
    public Handler handler;
    /**
     * 即构SDK类，管理音频视频，房间等部分的功能
     */
    public ZegoAudioRoom audioRoom;
    /**
     * 音频设备模式（1 或 2）
     */
    public int audioMode;
    /**
     * 房间监听器
     */
    public RoomListener listener;
    /**
     * Map用来存储播放流的userId和streamId
     */
    public Map<String, String> userStreamMap = new HashMap<>();
    /**
     * 存放被屏蔽的播放流
     */
    public Map<String, String> pausedStreams = new HashMap<>();
    /**
     * 存放播放失败后延迟重试播放的任务
     */
    public List<PlayRetryTask> retryTasks = new ArrayList<>();
    /**
     * AVEngine回调
     */
    public ZegoAudioAVEngineDelegate avEngineDelegate = new ZegoAudioAVEngineDelegate() {
        // The sound level monitor is started here, once the engine runs. bindDelegates only sets
        // its cycle and callback, and logout stops it.
        @Override
        public void onAVEngineStart() {
            // start the sound level monitor
            ZegoSoundLevelMonitor.getInstance().start();
        }

        @Override
        public void onAVEngineStop() {
        }
    };
    /**
     * 设备回调
     */
    public ZegoAudioDeviceEventDelegate deviceEventDelegate = new ZegoAudioDeviceEventDelegate() {
        @Override
        public void onAudioDevice(String s, int i) {

        }
    };
    /**
     * 音频录制回调
     */
    public ZegoAudioLiveRecordDelegate recordDelegate = new ZegoAudioLiveRecordDelegate() {
        @Override
        public void onAudioRecord(byte[] data, int sampleRate, int channel, int bitDepth, int dataLen) {
        }
    };
    /**
     * 直播事件回调
     */
    public ZegoAudioLiveEventDelegate liveEventDelegate = new ZegoAudioLiveEventDelegate() {
        @Override
        public void onAudioLiveEvent(ZegoAudioLiveEvent zegoAudioLiveEvent, HashMap<String, String> hashMap) {
        }
    };
    /**
     * 拉流回调
     */
    public ZegoAudioLivePlayerDelegate playerDelegate = new ZegoAudioLivePlayerDelegate() {
        @Override
        public void onPlayQualityUpdate(String s, ZegoPlayStreamQuality zegoPlayStreamQuality) {

        }

        // Only failures act here. A nonzero code queues a delayed replay of the stream, at most
        // one per stream id, and reports the code as text: code 5 arrives as "5". Code 0 is
        // ignored.
        @Override
        public void onPlayStateUpdate(int errorCode, ZegoAudioStream zegoAudioStream) {
            if (errorCode != 0) {
                schedulePlayRetry(AudioRoomManager.this, zegoAudioStream.getStreamId());
                if (getListener(AudioRoomManager.this) != null) {
                    getListener(AudioRoomManager.this).onPlayStateChanged(String.valueOf(errorCode), zegoAudioStream.getStreamId());
                }
            }
        }

        @Override
        public void onRecvRemoteAudioFirstFrame(String s) {

        }

        @Override
        public void onRemoteMicStatusUpdate(String s, int i, int i1) {

        }

        @Override
        public void onRemoteSpeakerStatusUpdate(String s, int i, int i1) {

        }
    };
    /**
     * 推流回调
     */
    public ZegoAudioLivePublisherDelegate publisherDelegate = new ZegoAudioLivePublisherDelegate() {
        @Override
        public void onPublishQualityUpdate(String s, ZegoPublishStreamQuality zegoPublishStreamQuality) {
        }

        // A nonzero code clears publishId and the publishing flag, so LoginRetryCallback will not
        // republish after a reconnect, and the listener receives onError(2). Success leaves the
        // state set by startPublish untouched.
        @Override
        public void onPublishStateUpdate(int errorCode, String id, HashMap<String, Object> hashMap) {
            if (errorCode != 0) {
                publishId = -1;
                publishing = false;
                if (getListener(AudioRoomManager.this) != null) {
                    getListener(AudioRoomManager.this).onError(2);
                }
            }
        }
    };
    /**
     * 房间回调
     */
    public ZegoAudioRoomDelegate roomDelegate = new RoomDelegate(this);
    /**
     * 音浪回调
     */
    public IZegoSoundLevelCallback soundLevelCallback = new IZegoSoundLevelCallback() {
        // Handles remote streams. Each stream id is split on '-' and its second part is the key
        // reported to the listener: "x-42-y" yields "42". Ids with fewer than two parts, and keys
        // present in pausedStreams, are skipped. A level above 3.0 counts as speaking.
        @Override
        public void onSoundLevelUpdate(ZegoSoundLevelInfo[] soundLevelInfos) {
            for (ZegoSoundLevelInfo soundLevelInfo : soundLevelInfos) {
                if (soundLevelInfo != null && soundLevelInfo.streamID != null && !soundLevelInfo.streamID.isEmpty()) {
                    String[] t = soundLevelInfo.streamID.split("-");
                    if (t.length >= 2 && !isStreamPaused(t[1])) {
                        RoomListener roomListener = getListener(AudioRoomManager.this);
                        if (roomListener != null) {
                            roomListener.onSpeakingChanged(t[1], soundLevelInfo.soundLevel > 3.0F);
                        }
                    }
                }
            }
        }

        // Uses the same id parsing for local capture. There is no pausedStreams check, so the
        // local key is reported whenever its id has at least two parts.
        @Override
        public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
            if (zegoSoundLevelInfo != null && zegoSoundLevelInfo.streamID != null && !zegoSoundLevelInfo.streamID.isEmpty()) {
                String[] t = zegoSoundLevelInfo.streamID.split("-");
                if (t.length < 2)
                    return;
                RoomListener roomListener = getListener(AudioRoomManager.this);
                if (roomListener != null) {
                    roomListener.onSpeakingChanged(t[1], zegoSoundLevelInfo.soundLevel > 3.0F);
                }
            }
        }
    };

    /**
     * 登录房间
     *
     * @param roomId        房间id
     * @param token         SDK登录房间的token（秘钥）
     * @param loginListener 登录房间监听
     */
    public void login(int roomId, String token, @NonNull final LoginListener loginListener) {
        // Stored first because loginRoom builds the SDK room id from this field, so 1234 is sent
        // as "1234".
        this.roomId = roomId;
        // loggedIn is set only in the asynchronous success callback. A synchronous false return
        // from loginRoom is reported to the listener at once as code -1.
        boolean success = loginRoom(token, new ZegoLoginAudioRoomCallback() {
            @Override
            public void onLoginCompletion(int errorCode) {
                if (errorCode == 0) {
                    loggedIn = true;
                    loginListener.onLoginSucceeded();
                } else {
                    loginListener.onLoginFailed(errorCode);
                }
            }
        });
        if (!success) {
            loginListener.onLoginFailed(-1);
        }
    }

    /**
     * 离开房间，清除数据
     */
    public void logout() {
        // Teardown order: the monitor and the accompaniment are stopped first, then local state
        // and retry tasks are cleared, then the engine is logged out, uninitialized and dropped.
        // Afterwards audioRoom is null, so initEngine must run again before login or any mute,
        // volume or publish call.
        ZegoSoundLevelMonitor.getInstance().stop();
        audioAux.enableAux(false);
        loggedIn = false;
        publishing = false;
        clearRetryTasks();
        userStreamMap.clear();
        pausedStreams.clear();
        if (audioRoom != null) {
            audioRoom.logoutRoom();
            audioRoom.unInit();
            audioRoom = null;
        }
        roomId = 0;
        publishId = -1;
        if (retryTasks.size() > 0) {
            for (PlayRetryTask task : retryTasks) {
                if (handler != null) {
                    handler.removeCallbacks(task);
                }
            }
        }
    }

    /**
     * 静音
     */
    public void muteMic() {
        // Toggles microphone capture in the SDK without changing the publishing flag or
        // captureVolume.
        audioRoom.enableMic(false);
    }

    /**
     * 关闭播放声音
     */
    public void muteSpeaker() {
        // Volume 0 applies to all played streams at once. To silence one stream, use muteStream.
        audioRoom.setPlayVolume(0);
    }

    /**
     * 开启麦克风
     */
    public void unmuteMic() {
        audioRoom.enableMic(true);
    }

    /**
     * 恢复播放声音
     */
    public void unmuteSpeaker() {
        // Restores the full level of 100 for all played streams.
        audioRoom.setPlayVolume(100);
    }

    /**
     * Ignored while audioRoom is null, for example after logout.
     */
    public void setCustomToken(String token) {
        if (audioRoom != null) {
            audioRoom.setCustomToken(token);
        }
    }

    /**
     * 清除所有重试播放的任务
     */
    public final void clearRetryTasks() {
        // Needs the handler that init creates. Every queued task is unposted before the list is
        // emptied.
        for (PlayRetryTask task : retryTasks) {
            handler.removeCallbacks(task);
        }
        retryTasks.clear();
    }

    /**
     * 设置音频设备模式
     *
     * @param mode AUDIO_MODE_1 或 AUDIO_MODE_2
     */
    public void setAudioDeviceMode(int mode) {
        // Only 1 and 2 reach the SDK; any other value leaves the mode as it was. The audioMode
        // field is not updated, so a later initEngine applies the value given to init again.
        switch (mode) {
            case AUDIO_MODE_1:
                ZegoAudioRoom.setAudioDeviceMode(1);
                break;
            case AUDIO_MODE_2:
                ZegoAudioRoom.setAudioDeviceMode(2);
                break;
            default:
                break;
        }
    }

    /**
     * 设置房间监听
     */
    public void setRoomListener(RoomListener listener) {
        this.listener = listener;
    }

    /**
     * 设置伴奏音量大小
     */
    public void setAuxVolume(int percent) {
        audioAux.setAuxVolume(percent);
    }

    /**
     * 设置采集（收音）音量大小
     */
    public void setCaptureVolume(int percent) {
        // Skips the SDK call when the value has not changed. Because captureVolume starts at 0, a
        // first call with 0 is skipped as well.
        if (percent == captureVolume) {
            return;
        }
        captureVolume = percent;
        audioRoom.setCaptureVolume(percent);
    }

    /**
     * 开启，关闭变声
     *
     * @param voiceChanger ：VOICE_CHANGER_NONE-原声,VOICE_CHANGER_1-变声1,VOICE_CHANGER_2-变声2,VOICE_CHANGER_3-变声3
     */
    public void setVoiceChanger(int voiceChanger) {
        // Each selector writes its own fixed SDK parameter. Anything else, including
        // VOICE_CHANGER_NONE or an out-of-range value such as 9, writes 0.
        switch (voiceChanger) {
            case VOICE_CHANGER_1:
                ZegoAudioProcessing.setVoiceChangerParam(6);
                break;
            case VOICE_CHANGER_2:
                ZegoAudioProcessing.setVoiceChangerParam(-3);
                break;
            case VOICE_CHANGER_3:
                ZegoAudioProcessing.setVoiceChangerParam(4);
                break;
            default:
                ZegoAudioProcessing.setVoiceChangerParam(0);
                break;
        }
    }

    /**
     * 设置耳返音量
     */
    public void setLoopbackVolume(int volume) {
        audioRoom.setLoopbackVolume(volume);
    }

    /**
     * 设置，开启混响
     *
     * @param effect： REVERB_NONE-原声,REVERB_SOFT_ROOM-和缓的房间,REVERB_CONCERT_HALL-音乐厅,REVERB_WARM_CLUB-温暖的俱乐部
     */
    public void setReverbMode(int effect) {
        // Values 1 to 3 enable reverb with the matching mode. Any other value, such as 0 or 5,
        // calls enableReverb with false.
        switch (effect) {
            case REVERB_CONCERT_HALL:
                ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
                break;
            case REVERB_SOFT_ROOM:
                ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.SOFT_ROOM);
                break;
            case REVERB_WARM_CLUB:
                ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.WARM_CLUB);
                break;
            default:
                ZegoAudioProcessing.enableReverb(false, ZegoAudioReverbMode.SOFT_ROOM);
                break;
        }
    }

    /**
     * 设置用户信息
     *
     * @param userID   用户 ID
     * @param userName 用户名
     */
    public void setUser(String userID, String userName) {
        // Updates the fields and the SDK's static user together. initEngine later sets the SDK
        // user again from these fields.
        this.userId = userID;
        this.userName = userName;
        ZegoAudioRoom.setUser(userId, userName);
    }

    /**
     * 返回推流ID
     */
    public int getPublishId() {
        return publishId;
    }

    /**
     * 初始化即时通信 SDK
     *
     * @param context：上下文
     * @param appId：ZEGO的appId
     * @param appSignKey：ZEGO的签名
     * @param userID：用户ID
     * @param userName：用户名
     * @param audioMode：音频设备模式，1或2
     */
    public void init(Context context, long appId, byte[] appSignKey, String userID, String userName, int audioMode) {
        // Saves everything initEngine reads and creates the main-looper handler that runs every
        // delayed retry, so all retry work happens on the main thread. The engine is built last.
        this.appId = appId;
        this.appSignKey = appSignKey;
        this.userId = userID;
        this.userName = userName;
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        this.audioMode = audioMode;
        initEngine();
    }

    public final void initEngine() {
        // Static SDK settings (user, environment, logging, device mode) are applied before a new
        // ZegoAudioRoom is constructed and initialized. Any audioMode other than 1 selects mode 2;
        // for example, 0 gives 2.
        ZegoAudioRoom.setUser(userId, userName);
        ZegoAudioRoom.setUseTestEnv(AppConfig.useTestEnv);
        ZegoAudioRoom.setVerbose(false);
        if (audioMode == 1) {
            ZegoAudioRoom.setAudioDeviceMode(1);
            Log.e("audioMode", "音频模式为：" + 1);
        } else {
            ZegoAudioRoom.setAudioDeviceMode(2);
            Log.e("audioMode", "音频模式为：" + 2);
        }
        audioRoom = new ZegoAudioRoom();
        // With manual publish on, publishing is left to startPublish.
        audioRoom.setManualPublish(true);
        // Engine-wide config strings are set before initWithAppId below.
        ZegoLiveRoom.setConfig("audio_device_detect_headset=true");
        ZegoLiveRoom.setConfig("audio_loopback_after_prep=true");
        ZegoLiveRoom.setConfig("max_channels=20");
        audioRoom.initWithAppId(appId, appSignKey, context);//SDK初始化。
        audioRoom.setLatencyMode(4);
        // audioAux is created only here. enableAux, setAuxVolume, loginRoom and logout use it
        // without a null check.
        audioAux = new ZegoAudioAux();
        // Delegates must be bound again on every new instance, because initEngine replaces
        // audioRoom.
        bindDelegates();
    }

    /**
     * 返回房间ID
     *
     * @return roomId 房间ID，用户不在房间内则返回0。
     */
    public int getRoomId() {
        return roomId;
    }

    /**
     * 返回用户是否已经在房间内。
     *
     * @return true 用户已经在房间内，false 用户当前不在房间内。
     */
    public boolean isInRoom() {
        return loggedIn;
    }

    /**
     * 返回是否正在推流
     */
    public boolean isPublishingActive() {
        return publishing;
    }

    /**
     * 返回流是否已经被屏蔽
     */
    public boolean isStreamPaused(String streamId) {
        // Both a missing key and an empty stored value count as not paused, since
        // TextUtils.isEmpty treats null as empty.
        return !TextUtils.isEmpty(pausedStreams.get(streamId));
    }

    /**
     * 绑定监听(包括进房间、推流、播放流等)
     */
    public final void bindDelegates() {
        // Registers the shared delegate fields on the current audioRoom. The same objects are
        // reused across engine instances, so RoomDelegate keeps its retry counter between them.
        audioRoom.setAudioRoomDelegate(roomDelegate);
        audioRoom.setAudioPublisherDelegate(publisherDelegate);
        audioRoom.setAudioPlayerDelegate(playerDelegate);
        audioRoom.setAudioLiveEventDelegate(liveEventDelegate);
        audioRoom.setAudioRecordDelegate(recordDelegate);
        audioRoom.setAudioDeviceEventDelegate(deviceEventDelegate);
        audioRoom.setAudioAVEngineDelegate(avEngineDelegate);
        /* 音浪  回调 接口 */
        ZegoSoundLevelMonitor.getInstance().setCycle(500);
        ZegoSoundLevelMonitor.getInstance().setCallback(soundLevelCallback);
    }

    /**
     * 登录房间
     *
     * @param token SDK用来登录房间的token
     */
    public final boolean loginRoom(String token, ZegoLoginAudioRoomCallback callback) {
        // Resets per-room state before each login. Pending play retries are dropped, playback
        // volume, mic and speaker are turned back on, accompaniment is switched off, and
        // user-state updates are requested. The token is set before loginRoom so the request
        // carries it.
        clearRetryTasks();
        audioRoom.setPlayVolume(100);
        audioRoom.setUserStateUpdate(true);
        audioAux.enableAux(false);
        audioRoom.enableMic(true);
        audioRoom.enableSpeaker(true);
        audioRoom.setCustomToken(token);
        // The room id is sent as the decimal string of roomId. The final result arrives through
        // the callback.
        return audioRoom.loginRoom(String.valueOf(roomId), callback);
    }

    /**
     * 延迟重试播放流
     */
    public final void scheduleStreamRetry(String streamId) {
        // Keeps at most one task per stream id. If one is already queued, the call does nothing,
        // so repeated play failures do not stack retries. A new task first runs after 3000 ms.
        for (PlayRetryTask task : retryTasks) {
            if (task.streamId.equals(streamId)) {
                return;
            }
        }
        PlayRetryTask task = new PlayRetryTask(streamId);
        retryTasks.add(task);
        handler.postDelayed(task, 3000);
    }

    /**
     * 屏蔽流
     */
    public boolean muteStream(String streamId) {
        // The argument is used as a key into userStreamMap, which onStreamUpdate fills with user
        // id to stream id. The mapped stream is silenced, and on success the key is recorded in
        // pausedStreams, which the remote sound level callback then skips.
        boolean success = audioRoom.setPlayVolume(0, userStreamMap.get(streamId));
        if (success) {
            pausedStreams.put(streamId, userStreamMap.get(streamId));
        }
        return success;
    }

    /**
     * 开始推流
     */
    public final void startPublish() {
        // A captureVolume of 0 is treated as unset and becomes 100; for any other value
        // setCaptureVolume returns early because nothing changed. Noise suppression and echo
        // cancellation are switched on before publishing. The publishing flag records the
        // synchronous result of startPublish, and publisherDelegate clears it on a later failure.
        if (captureVolume == 0) {
            setCaptureVolume(100);
        } else {
            setCaptureVolume(captureVolume);
        }
        audioRoom.enableNoiseSuppress(true);
        audioRoom.enableAEC(true);
        publishing = audioRoom.startPublish();
    }

    /**
     * 开启流
     */
    public boolean unmuteStream(String streamId) {
        // Uses the same key lookup as muteStream. The key leaves pausedStreams only when the SDK
        // accepts volume 100, and after that speaking events for it resume.
        boolean success = audioRoom.setPlayVolume(100, userStreamMap.get(streamId));
        if (success) {
            pausedStreams.remove(streamId);
        }
        return success;
    }

    /**
     * 取消播放流的重试任务
     */
    public final void cancelStreamRetry(String streamId) {
        // The break right after the removal is required, because continuing a for-each after
        // changing retryTasks throws ConcurrentModificationException. scheduleStreamRetry keeps at
        // most one task per stream id, so one removal is enough.
        for (PlayRetryTask task : retryTasks) {
            if (task.streamId.equals(streamId)) {
                handler.removeCallbacks(task);
                retryTasks.remove(task);
                break;
            }
        }
    }

    /**
     * 停止推流
     */
    public final void stopPublishing() {
        // Clearing the flag means a reconnect after this point will not republish.
        audioRoom.stopPublish();
        publishing = false;
        publishId = -1;
    }

    /**
     * Same as stopPublishing.
     */
    public void stopPublishSession() {
        stopPublishing();
    }

    /**
     * Only stores publishId. startPublish does not pass it to the SDK, so the publishing itself
     * matches startPublish.
     */
    public void restartPublish(int publishId) {
        this.publishId = publishId;
        startPublish();
    }

    /**
     * 启用伴奏
     */
    public void enableAux(boolean enable) {
        audioAux.enableAux(enable);
    }

    /**
     * 启用耳返
     *
     * @param enable true 耳返开启，false 耳返关闭。
     */
    public void enableLoopback(boolean enable) {
        audioRoom.enableLoopback(enable);
    }

    /**
     * 开启扬声器
     *
     * @param enable 设置是否启用扬声器，true 启用扬声器，false 停用扬声器
     */
    public void enableSpeaker(boolean enable) {
        // loginRoom switches the speaker on again at every login.
        audioRoom.enableSpeaker(enable);
    }

    public int getCaptureVolume() {
        return captureVolume;
    }

    /**
     * 房间回调，断线后重新登录房间
     */
    public static class RoomDelegate implements ZegoAudioRoomDelegate {
        /**
         * The manager whose handler, audioRoom, maps and listener this delegate uses. Reconnect
         * counters live here, and room state lives in the manager.
         */
        public final AudioRoomManager audioRoomManager;

        /**
         * A single ReconnectTask bound to this delegate. Both onDisconnect and LoginRetryCallback
         * post this same instance.
         */
        public Runnable reconnectTask;

        /**
         * Number of retries left after the first re-login attempt. onDisconnect sets it to 3, and
         * LoginRetryCallback lowers it by one on each failure.
         */
        public int retryCount;

        /**
         * Holds the room id string delivered by onDisconnect, which ReconnectTask passes to the
         * SDK login.
         */
        public String disconnectReason;

        public RoomDelegate(final AudioRoomManager audioRoomManager) {
            this.audioRoomManager = audioRoomManager;
            reconnectTask = new ReconnectTask(this);
        }

        /**
         * Static accessors used by LoginRetryCallback to read and change the reconnect state.
         */
        public static int getRetryCount(RoomDelegate roomDelegate) {
            return roomDelegate.retryCount;
        }

        public static Runnable getReconnectTask(RoomDelegate roomDelegate) {
            return roomDelegate.reconnectTask;
        }

        public static String getDisconnectReason(RoomDelegate roomDelegate) {
            return roomDelegate.disconnectReason;
        }

        public static void setRetryCount(RoomDelegate roomDelegate, int retryCount) {
            roomDelegate.retryCount = retryCount;
        }

        /**
         * Keeps userStreamMap keyed by user id. A delete cancels that stream's pending play retry
         * and drops the user. Any other update type stores the stream id, replacing an earlier one
         * for the same user.
         */
        @Override
        public void onStreamUpdate(ZegoAudioStreamType zegoAudioStreamType, ZegoAudioStream zegoAudioStream) {
            if (zegoAudioStreamType == ZegoAudioStreamType.ZEGO_AUDIO_STREAM_DELETE) {
                cancelPlayRetry(audioRoomManager, zegoAudioStream.getStreamId());
                getUserStreamMap(audioRoomManager).remove(zegoAudioStream.getUserId());
            } else {
                getUserStreamMap(audioRoomManager).put(zegoAudioStream.getUserId(), zegoAudioStream.getStreamId());
            }
        }

        @Override
        public void onStreamExtraInfoUpdated(ZegoAudioStream[] zegoAudioStreams, String s) {

        }

        /**
         * Forwarded unchanged to the listener when one is set; the caller can pass a new token
         * through setCustomToken.
         */
        @Override
        public void onTokenWillExpired(String s, int i) {
            if (getListener(audioRoomManager) != null) {
                getListener(audioRoomManager).onTokenWillExpired(s, i);
            }
        }

        @Override
        public void onUpdateOnlineCount(String s, int i) {

        }

        @Override
        public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

        }

        @Override
        public void onKickOut(int i, String s, String s1) {

        }

        /**
         * Stops publishing in the SDK without clearing the publishing flag, so a successful
         * re-login can republish. The retry budget is reset to 3 and the first attempt runs after
         * 3000 ms. If every attempt fails there are four attempts in all, each posted 3000 ms
         * after the previous one fails, before LoginRetryCallback gives up.
         */
        @Override
        public void onDisconnect(int errorCode, String roomId) {
            getAudioRoom(audioRoomManager).stopPublish();
            retryCount = 3;
            disconnectReason = roomId;
            audioRoomManager.handler.postDelayed(reconnectTask, 3000);
        }

        @Override
        public void onRecvBigRoomMessage(String s, ZegoBigRoomMessage[] zegoBigRoomMessages) {

        }

        @Override
        public void onUserUpdate(ZegoUserState[] zegoUserStates, int i) {

        }

        @Override
        public void onFatalError(int i) {

        }

        @Override
        public void onRecvRoomMessage(String s, ZegoRoomMessage[] zegoRoomMessages) {

        }
    }

    /**
     * 重新连接
     */
    public static class ReconnectTask implements Runnable {

        public final RoomDelegate roomDelegate;

        public ReconnectTask(final RoomDelegate roomDelegate) {
            this.roomDelegate = roomDelegate;
        }

        @Override
        public void run() {
            // Does nothing once loggedIn is false, for example after logout. It logs in through
            // the SDK directly rather than through loginRoom, so no state reset or token update
            // happens here.
            if (AudioRoomManager.isLoggedIn(roomDelegate.audioRoomManager)) {
                AudioRoomManager.getAudioRoom(roomDelegate.audioRoomManager).loginRoom(RoomDelegate.getDisconnectReason(roomDelegate), new LoginRetryCallback(this));
            }
        }
    }

    /**
     * 重新登录
     */
    public static class LoginRetryCallback implements ZegoLoginAudioRoomCallback {

        public final ReconnectTask reconnectTask;

        public LoginRetryCallback(final ReconnectTask reconnectTask) {
            this.reconnectTask = reconnectTask;
        }

        @Override
        public void onLoginCompletion(int errorCode) {
            // On success, publishing resumes only if the flag survived the disconnect. On failure,
            // each remaining retry reposts the shared ReconnectTask after 3000 ms. When none are
            // left, the manager is marked logged out with roomId 0 and publishId -1, and the
            // listener receives onError(1).
            if (errorCode == 0) {
                if (AudioRoomManager.isPublishing(reconnectTask.roomDelegate.audioRoomManager)) {
                    startPublish(reconnectTask.roomDelegate.audioRoomManager);
                }
            } else {
                if (RoomDelegate.getRetryCount(reconnectTask.roomDelegate) > 0) {
                    RoomDelegate.setRetryCount(reconnectTask.roomDelegate, RoomDelegate.getRetryCount(reconnectTask.roomDelegate) - 1);
                    reconnectTask.roomDelegate.audioRoomManager.handler.postDelayed(RoomDelegate.getReconnectTask(reconnectTask.roomDelegate), 3000);
                } else {
                    setRoomId(reconnectTask.roomDelegate.audioRoomManager, 0);
                    setLoggedIn(reconnectTask.roomDelegate.audioRoomManager, false);
                    setPublishing(reconnectTask.roomDelegate.audioRoomManager, false);
                    setPublishId(reconnectTask.roomDelegate.audioRoomManager, -1);
                    if (AudioRoomManager.getListener(reconnectTask.roomDelegate.audioRoomManager) != null) {
                        AudioRoomManager.getListener(reconnectTask.roomDelegate.audioRoomManager).onError(1);
                    }
                }
            }
        }
    }

    /**
     * 重新播放流
     */
    public class PlayRetryTask implements Runnable {
        public String streamId;

        public PlayRetryTask(String streamId) {
            this.streamId = streamId;
        }

        @Override
        public void run() {
            // Manual play is enabled only around this one startPlay call. Success removes the task
            // from retryTasks. Failure reposts it every 3000 ms, with no limit, until
            // cancelStreamRetry or clearRetryTasks takes it out.
            getAudioRoom(AudioRoomManager.this).setManualPlay(true);
            boolean success = getAudioRoom(AudioRoomManager.this).startPlay(streamId);
            getAudioRoom(AudioRoomManager.this).setManualPlay(false);
            if (success) {
                getRetryTasks(AudioRoomManager.this).remove(this);
            } else {
                handler.postDelayed(this, 3000);
            }
        }
    }

    /**
     * onLoginFailed receives the SDK error code, or -1 when loginRoom returns false before any
     * callback.
     */
    public interface LoginListener {
        /**
         * 登录成功
         */
        void onLoginSucceeded();

        /**
         * 登录失败
         */
        void onLoginFailed(int errCode);
    }

    /**
     * onError receives 1 when every reconnect attempt has failed and 2 when publishing fails.
     * onPlayStateChanged receives nonzero play error codes as text.
     */
    public interface RoomListener {
        /**
         * 播放状态改变
         *
         * @param code     错误码
         * @param streamId 流id
         */
        void onPlayStateChanged(String code, String streamId);

        /**
         * 声音波动
         *
         * @param streamId 流id
         * @param running  是否在说话
         */
        void onSpeakingChanged(String streamId, boolean running);

        /**
         * token即将过期
         */
        void onTokenWillExpired(String roomId, int remainTimeInSecond);

        /**
         * 出错
         *
         * @param stateCode 状态码
         */
        void onError(int stateCode);
    }

    /**
     * 获取登录信息
     */
    public static boolean isLoggedIn(AudioRoomManager audioRoomManager) {
        // Static getters and setters through which the nested classes read and change manager
        // fields.
        return audioRoomManager.loggedIn;
    }

    /**
     * 获取推流信息
     */
    public static boolean isPublishing(AudioRoomManager audioRoomManager) {
        return audioRoomManager.publishing;
    }

    /**
     * 获取监听接口
     */
    public static RoomListener getListener(AudioRoomManager audioRoomManager) {
        return audioRoomManager.listener;
    }

    /**
     * 获取AudioRoom
     */
    public static ZegoAudioRoom getAudioRoom(AudioRoomManager audioRoomManager) {
        return audioRoomManager.audioRoom;
    }

    /**
     * 获取重试任务列表
     */
    public static List getRetryTasks(AudioRoomManager audioRoomManager) {
        return audioRoomManager.retryTasks;
    }

    /**
     * 获取userStreamMap
     */
    public static Map getUserStreamMap(AudioRoomManager audioRoomManager) {
        return audioRoomManager.userStreamMap;
    }

    /**
     * 设置登录信息
     */
    public static void setLoggedIn(AudioRoomManager audioRoomManager, boolean loggedIn) {
        audioRoomManager.loggedIn = loggedIn;
    }

    /**
     * 设置推流信息
     */
    public static void setPublishing(AudioRoomManager audioRoomManager, boolean publishing) {
        audioRoomManager.publishing = publishing;
    }

    /**
     * 设置推流streamId
     */
    public static void setPublishId(AudioRoomManager audioRoomManager, int publishId) {
        audioRoomManager.publishId = publishId;
    }

    /**
     * 设置房间ID
     */
    public static void setRoomId(AudioRoomManager audioRoomManager, int roomId) {
        audioRoomManager.roomId = roomId;
    }

    /**
     * 取消播放流的重试任务
     */
    public static void cancelPlayRetry(AudioRoomManager audioRoomManager, String streamId) {
        // Static forwarders: RoomDelegate cancels retries, playerDelegate schedules them, and
        // LoginRetryCallback restarts publishing.
        audioRoomManager.cancelStreamRetry(streamId);
    }

    /**
     * 播放流的重试任务
     */
    public static void schedulePlayRetry(AudioRoomManager audioRoomManager, String streamId) {
        audioRoomManager.scheduleStreamRetry(streamId);
    }

    /**
     * 开始推流
     */
    public static void startPublish(AudioRoomManager audioRoomManager) {
        audioRoomManager.startPublish();
    }
}
