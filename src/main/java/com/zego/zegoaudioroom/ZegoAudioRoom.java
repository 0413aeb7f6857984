/*
 * Wraps one ZegoLiveRoom engine to give an audio-only room: logging in, switching and out,
 * publishing one local stream, and playing remote streams. In the default automatic mode, a login
 * request that is accepted starts publishing under a generated stream id. Streams the room reports
 * are played when they appear and stopped when they go. setManualPublish and setManualPlay hand
 * those steps to the caller instead. Engine callbacks reach the inner DelegateImpl, which checks
 * them against shared state (current room id, publishing stream id, played and failed stream maps)
 * and passes them on to whichever app delegates are set. Call setUser and the manual flags before
 * loginRoom, and initWithAppId before anything that depends on callbacks.
 */
package com.zego.zegoaudioroom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zego.zegoaudioroom.callback.ZegoBigRoomMessageDelegate;
import com.zego.zegoaudioroom.callback.ZegoCustomCommandDelegate;
import com.zego.zegoaudioroom.callback.ZegoRoomMessageDelegate;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoavkit2.entities.ZegoStreamRelayCDNInfo;
import com.zego.zegoavkit2.error.ZegoError;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAVEngineCallback;
import com.zego.zegoliveroom.callback.IZegoAudioAuxDataCallback;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoAudioRouteCallback;
import com.zego.zegoliveroom.callback.IZegoDeviceEventCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherExCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoNetTypeCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoAudioAuxDataConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoExtPrepSet;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUser;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.HashMap;

public class ZegoAudioRoom{
    public static int ERROR_OUT_OF_MAX_PLAY_CHANNEL_COUNT = 268435457;

    //音视频引擎状态回调delegate
    private ZegoAudioAVEngineDelegate mAudioAVEngineDelegate;
    //设备异常/状态回调delegate
    private ZegoAudioDeviceEventDelegate mAudioDeviceEventDelegate;
    //直播事件回调delegate
    private ZegoAudioLiveEventDelegate mAudioLiveEventDelegate;
    //本地直播流回调delegate
    private ZegoAudioLivePublisherDelegate mAudioLivePublisherDelegate;
    /**
     * Receives relay CDN state updates passed on from onRelayCDNStateUpdate.
     */
    private ZegoAudioLivePublisherExDelegate mAudioLivePublisherExDelegate;
    //远端直播流回调delegate
    private ZegoAudioLivePlayerDelegate mAudioLivePlayerDelegate;
    /**
     * Receives raw recorded audio from onAudioRecordCallback; set through setAudioRecordDelegate.
     */
    private ZegoAudioLiveRecordDelegate mAudioLiveRecordDelegate;
    /**
     * Main app delegate: stream add, delete and extra info, user and online-count updates,
     * messages, kick-out, disconnect, fatal errors and token expiry all arrive here.
     */
    private ZegoAudioRoomDelegate mAudioRoomDelegate;
    /**
     * Receives audio route changes passed on from onAudioRouteChange.
     */
    private ZegoAudioRouteDelegate mAudioRouteDelegate;
    /**
     * Receives network type changes passed on from onNetTypeChange.
     */
    private ZegoNetTypeDelegate mNetTypeDelegate;

    /**
     * Handler on the main looper, used to post login completion and the initial stream list onto
     * the UI thread.
     */
    private Handler mUIHandler;

    //是否进行手动推流操作
    private boolean manualPublish = false;
    //是否手动进行拉流操作
    private boolean manualPlay = false;
    //当前推流的状态
    private int currentPublishStateCode = -1;

    //媒体SDK实例
    private ZegoLiveRoom mZegoLiveRoom;

    //当前推流的streamId
    private String publishStreamId;
    //当前房间id
    private String roomId;
    //当前userId
    private static String currentUserId;
    //此streamSet包含主动拉的streamId
    private HashMap<String, ZegoAudioStreamEx> playStreamSet;
    //播放失败的streamId
    private HashMap<String, Boolean> failedPlayStreamSet;

    /**
     * Created only when initWithAppId succeeds, then registered as every engine listener; unInit
     * drops it.
     */
    private DelegateImpl delegateImpl;//媒体delegate

    /**
     * @brief 构造函数，初始化内部变量
     * @return  无
     */
    public ZegoAudioRoom(){
        // Bound to the main looper, so posted work runs on the UI thread whichever thread the
        // engine callback came from.
        mUIHandler = new Handler(Looper.getMainLooper());
        // One engine per ZegoAudioRoom instance; every call below goes through it.
        mZegoLiveRoom = new ZegoLiveRoom();
        // Keyed by stream id, holding streams this instance started or registered for playing; it
        // also filters play state and play quality callbacks.
        playStreamSet =  new HashMap<>();
        // Stream ids whose last play state was a retryable failure; restartPlayStream works only
        // for ids found here.
        failedPlayStreamSet =  new HashMap<>();
    }

    /**
     * @brief 判断播放流失败是否可以再次尝试播放
     * @param errorCode 错误码
     * @return  可以再次尝试播放返回true, 反之返回false
     */
    private boolean isAllowedRestartPlay(int errorCode){
        //有退出房间错误，不应再操作播放
        if ( ZegoError.isNotLoginError(errorCode)){
            return false;
        }
        //拉流流不存在，不应再操作播放
        if (ZegoError.isPlayStreamNotExistError(errorCode)){
            return false;
        }
        //流禁止拉取，不应再操作播放
        if (ZegoError.isPlayForbidError(errorCode)){
            return false;
        }
        //流鉴权失败，不应再操作播放
        if (ZegoError.isPlayDeniedError(errorCode)){
            return false;
        }
        // Any other code counts as retryable; onPlayStateUpdate consults this only for nonzero
        // codes.
        return true;
    }

    /**
     * @brief 判断推流流失败是否可以再次尝试推流
     * @param errorCode 错误码
     * @return  可以重新尝试返回true, 反之返回false
     */
    private boolean isAllowedRestartPublish(int errorCode){
        //用户退出房间错误，不应再操作推流
        if ( ZegoError.isNotLoginError(errorCode)){
            return false;
        } else if (ZegoError.isPublishForbidError(errorCode)){//服务禁止推流，不应再操作推流
            return false;
        }else if (ZegoError.isPublishDeniedError(errorCode)){//推流鉴权失败，不应再操作推流
            return false;
        }
        // Other codes count as retryable, so restartPublishStream goes ahead with them.
        return true;
    }

    /**
     * @brief 判断当streamId拉流是否失败
     * @param streamId 拉流流ID
     * @return  失败返回true, 反之返回false
     */
    private boolean isStreamPlayFailed(String streamId){
        //播放失败的流集合为空直接返回否
        if (TextUtils.isEmpty(streamId) || failedPlayStreamSet.size() == 0) {
            // A null or empty id is never reported as failed, so restartPlayStream refuses it.
            return false;
        }

        return failedPlayStreamSet.containsKey(streamId);
    }

    /**
     * @brief 通知指定的流更新数据
     * @param type 流更新的类型
     * @param stream 指定的流
     * @param asyncNotify 是否在异步线程进行回调
     * @return  无
     */
    private void notifyStreamUpdate(final ZegoAudioStreamType type, final ZegoAudioStream stream, final boolean asyncNotify) {
        // Reads the delegate once into a final local, so a posted runnable calls the delegate set
        // at notify time even if setAudioRoomDelegate changes it before the post runs.
        final ZegoAudioRoomDelegate audioRoomDelegate = this.mAudioRoomDelegate;
        if (audioRoomDelegate != null) {
            if (asyncNotify) {
                // Async path: the callback is delivered later on the main looper, in the order the
                // posts were made.
                this.mUIHandler.post(new Runnable() {//ui线程
                    @Override
                    public void run() {
                        if (audioRoomDelegate != null) {
                            audioRoomDelegate.onStreamUpdate(type, stream);
                        }
                    }
                });
            } else {//当前线程
                // Sync path: the delegate runs on the caller's thread before this method returns.
                audioRoomDelegate.onStreamUpdate(type, stream);
            }
        }
    }

    /**
     * @brief 根据stream实例化对应的ZegoAudioStreamEx对象
     * @param streamInfo 流的信息
     * @return  ZegoAudioStreamEx对象
     */
    private ZegoAudioStreamEx createAudioStream(ZegoStreamInfo streamInfo) {
        // Copies the id, user id, user name, extra info and numeric stream id; the new object
        // holds no extra play info until one is set on it.
        return new ZegoAudioStreamEx(streamInfo.streamID,
                streamInfo.userID,
                streamInfo.userName,
                streamInfo.extraInfo,streamInfo.streamNID);
    }

    //当有新流增加时通过主动拉取完成纯音频直播
    private void HandleAddedStream(ZegoStreamInfo[] listStream, boolean bAsync) {
        //这里其实是接收到sdk推过来的流更新协议之后的粘合代码。
        for (ZegoStreamInfo streamInfo : listStream){
            //当前流id
            String streamId = streamInfo.streamID;
            //流id，转化为ZegoAudioStreamEx对象
            ZegoAudioStreamEx audioStream = createAudioStream(streamInfo);
            // Automatic mode plays each newly reported stream once. Example: ids a and b arrive
            // while a is already tracked, so only b is started, yet both are announced below.
            if (!manualPlay){
                if (!playStreamSet.containsKey(streamId)) {
                    playStreamSet.put(streamId, audioStream);//说明流不存在，同时把流缓存起来，为了使stop对应
                    // Streams played automatically get no extra play info.
                    mZegoLiveRoom.startPlayingStream(streamId, null);//开始拉流
                }
            }
            else {
                // Manual mode never starts playback here. It only refreshes the record of a stream
                // the caller already started with startPlay, copying its extra play info across
                // because the fresh object has none.
                if (playStreamSet.containsKey(streamId)){
                    audioStream.setExtraPlayInfo(playStreamSet.get(streamId).getExtraPlayInfo());
                    playStreamSet.put(streamId, audioStream);
                }
            }
            // Every reported stream is announced, whether or not it is played.
            this.notifyStreamUpdate(ZegoAudioStreamType.ZEGO_AUDIO_STREAM_ADD, audioStream, bAsync);
        }
    }

    //当有流删除时通过主动拉取解除
    private void HandleDeletedStream(ZegoStreamInfo[] listStream) {
        //这里其实是接收到sdk推过来的流更新协议之后的粘合代码。
        for (ZegoStreamInfo streamInfo : listStream){
            //当前流id
            String streamId = streamInfo.streamID;
            ZegoAudioStreamEx audioStream = createAudioStream(streamInfo);

            // Automatic mode stops and forgets streams it was playing; in manual mode both maps
            // keep the id until the caller calls stopPlay.
            if (!manualPlay){
                if (playStreamSet.containsKey(streamId)) {
                    mZegoLiveRoom.stopPlayingStream(streamId);
                    playStreamSet.remove(streamId);
                }
                //非手动拉流时，除了将playStream集合中删除，也要在播放失败集合中删除
                if (failedPlayStreamSet.containsKey(streamId)){
                    failedPlayStreamSet.remove(streamId);
                }
            }

            // Deletions are always delivered synchronously on the thread running this method,
            // never posted.
            if (this.mAudioRoomDelegate != null) {
                this.mAudioRoomDelegate.onStreamUpdate(ZegoAudioStreamType.ZEGO_AUDIO_STREAM_DELETE, audioStream);
            }
        }
    }

    private boolean _startPublish(String streamId) {
        // Set before the engine call so publish state and quality callbacks for this id pass
        // DelegateImpl's filter; it stays set even when startPublishing returns false, and
        // restartPublishStream then reuses it.
        publishStreamId = streamId;
        // The title is the stream id with a publish- prefix, for example publish-s-u1-1000.
        String title = String.format("publish-%s", streamId);
        // The camera is switched off before every publish.
        mZegoLiveRoom.enableCamera(false);
        return mZegoLiveRoom.startPublishing(publishStreamId, title, 0);
    }

    private boolean _startPublish() {
        // Seconds, not milliseconds, so two calls by the same user within one second give the same
        // id.
        Long timeNow = System.currentTimeMillis() / 1000;
        // Example: user id u1 at 1000 seconds gives s-u1-1000; if setUser was never called,
        // String.format writes null and the id becomes s-null-1000.
        String streamId = String.format("s-%s-%d", currentUserId, timeNow);
        return _startPublish(streamId);
    }

    private boolean _stopPublish() {
        // Returns false without calling the engine when nothing is recorded as publishing;
        // clearing the id first makes later publish callbacks for the old stream be ignored.
        if (publishStreamId != null) {
            publishStreamId = null;
            return mZegoLiveRoom.stopPublishing();
        }
        return false;
    }



    // Accessible API

    public ZegoLiveRoom getLiveRoomInstance() {
        // Gives direct access to the engine; calls made on it go around the stream bookkeeping
        // kept in this class.
        return mZegoLiveRoom;
    }

    /* 启用流量控制
     * @param bEnable 是否启用
     */
    public void enableAudioTrafficControl(boolean bEnable) {
        mZegoLiveRoom.enableTrafficControl(4, bEnable);
    }

    /**
     * 关闭/打开麦克风
     * @param bEnable 是否启用
     * @return 调用结果
     */
    public boolean enableMic(boolean bEnable) {
        return mZegoLiveRoom.enableMic(bEnable);
    }

    /**
     * 切换扬声器
     * @param bEnable 是否启用
     * @return 调用结果
     */
    public boolean enableSpeaker(boolean bEnable) {
        return mZegoLiveRoom.enableSpeaker(bEnable);
    }

    /**
     * 硬件AEC开启状态下，是否根据耳机状态自动切换AECMode
     * @param bEnable true，开启；false，关闭
     */
    public void enableAECWhenHeadsetDetected(boolean bEnable){
        mZegoLiveRoom.enableAECWhenHeadsetDetected(bEnable);
    }

    /**
     * Passes the flag to the engine and returns its result unchanged.
     */
    public boolean setBuiltinSpeakerOn(boolean bOn) {
        return mZegoLiveRoom.setBuiltInSpeakerOn(bOn);
    }

    /**
     * 设置音频声道数
     * @param count 声道数
     */
    public void setAudioChannelCount(int count) {
        mZegoLiveRoom.setAudioChannelCount(count);
    }

    /**
     * 设置音频码率
     * @param bitrate 码率
     * @return 调用结果
     */
    public boolean setAudioBitrate(int bitrate) {
        return mZegoLiveRoom.setAudioBitrate(bitrate);
    }

    /**
     * 启用/关闭 噪声抑制
     * @param bEnable 是否启用
     * @return 调用结果
     */
    public boolean enableNoiseSuppress(boolean bEnable) {
        return mZegoLiveRoom.enableNoiseSuppress(bEnable);
    }

    /**
     * 打开或关闭瞬态噪声抑制
     * @param bEnable 是否启用
     * @return 调用结果
     */
    public boolean enableTransientNoiseSuppress(boolean bEnable){
        return mZegoLiveRoom.enableTransientNoiseSuppress(bEnable);
    }

    /**
     * 设置降噪模式
     * @param mode 模式
     * @return 调用结果
     */
    public boolean setNoiseSuppressMode(int mode) {
        return mZegoLiveRoom.setNoiseSuppressMode(mode);
    }

    /**
     * 启用/关闭 自动增益
     * @param bEnable 是否启用
     */
    public void enableAGC(boolean bEnable) {
        mZegoLiveRoom.enableAGC(bEnable);
    }

    /**
     * 启用/关闭 回声消除
     * @param bEnable 是否启用
     */
    public void enableAEC(boolean bEnable) {
        mZegoLiveRoom.enableAEC(bEnable);
    }

    /**
     * 获取采集的音频声音大小
     * @return 音频数值
     */
    public float getCaptureSoundLevel() {
        return mZegoLiveRoom.getCaptureSoundLevel();
    }


    /**
     * 获取指定流的音频声音大小
     * @param streamID 流id
     * @return 音频数值
     */
    public float getSoundLevelOfStream(String streamID) {
        return mZegoLiveRoom.getSoundLevelOfStream(streamID);
    }
    /**
     * 设置audiomode
     * @param mode
     */
    public static void setAudioDeviceMode(int mode) {
        // Static, so it needs no instance and acts on the engine class as a whole.
        ZegoLiveRoom.setAudioDeviceMode(mode);
    }

    /**
     * android 6.0后使用
     * @param deviceType
     * @param deviceId
     * @return
     */
    @TargetApi(23)
    public static boolean setAudioDevice(int deviceType, String deviceId){
        // Marked for API level 23; the engine's result is returned unchanged.
        return ZegoLiveRoom.setAudioDevice(deviceType, deviceId);
    }

    /**
     * 获取官网sdk version
     * @return
     */
    public static String version() {
        return ZegoLiveRoom.version();
    }

    /**
     * version2
     * @return
     */
    public static String version2() {
        return ZegoLiveRoom.version2();
    }

    /**
     * 获取最大拉流路数
     * */
    public static int getMaxPlayChannelCount(){
        // The count comes straight from the engine.
        return ZegoLiveRoom.getMaxPlayChannelCount();
    }
    /**
     * 设置log是否打印
     * @param bEnable 是否启用
     */
    public static void setVerbose(boolean bEnable) {
        ZegoLiveRoom.setVerbose(bEnable);
    }

    /**
     * 设置config
     * @param strConf
     */
    public static void setConfig(String strConf) {
        ZegoLiveRoom.setConfig(strConf);
    }

    /**
     * 上传log
     */
    public static void uploadLog() {
        ZegoLiveRoom.uploadLog();
    }

    /**
     * 设置SDK环境
     * @param bTestEnv 是否是测试环境
     */
    public static void setUseTestEnv(boolean bTestEnv) {
        ZegoLiveRoom.setTestEnv(bTestEnv);
    }

    /**
     * 设置用户信息
     * @param userID    用户id
     * @param userName  用户名
     */
    public static boolean setUser(String userID, String userName) {
        // Stored in a static field so _startPublish can build automatic stream ids; it is stored
        // even when the engine rejects the user.
        currentUserId = userID;
        return ZegoLiveRoom.setUser(userID, userName);
    }

    /**
     * 初始化媒体sdk
     * @param appID     平台给的appid
     * @param signKey   平台给的appkey
     * @param application
     * @return
     */
    public boolean initWithAppId(long appID, byte[] signKey, Context application) {
        // Callbacks are wired only if initialization succeeds; on failure no DelegateImpl exists
        // and no events are passed on.
        boolean bRet = mZegoLiveRoom.initSDK(appID, signKey, application);
        if (bRet) {
            // A single DelegateImpl serves as every listener type, so all callback routing lives
            // in one class.
            delegateImpl = new DelegateImpl();
            mZegoLiveRoom.setZegoRoomCallback(delegateImpl);
            mZegoLiveRoom.setZegoLiveEventCallback(delegateImpl);
            mZegoLiveRoom.setZegoDeviceEventCallback(delegateImpl);
            mZegoLiveRoom.setZegoLivePlayerCallback(delegateImpl);
            mZegoLiveRoom.setZegoLivePublisherCallback(delegateImpl);
            mZegoLiveRoom.setZegoLivePublisherExCallback(delegateImpl);
            mZegoLiveRoom.setZegoAudioRecordCallback(delegateImpl);
            mZegoLiveRoom.setZegoAVEngineCallback(delegateImpl);
            mZegoLiveRoom.setZegoIMCallback(delegateImpl);
            mZegoLiveRoom.setZegoAudioRouteCallback(delegateImpl);
            mZegoLiveRoom.setZegoNetTypeCallback(delegateImpl);
        }
        return bRet;
    }

    /**
     * 反初始化sdk
     */
    public void unInit() {
        // Resets automatic publishing and drops the delegates listed here before the engine is
        // torn down.
        manualPublish = false;
        this.mAudioRoomDelegate = null;
        this.mAudioLiveEventDelegate = null;
        this.mAudioDeviceEventDelegate = null;
        this.mAudioLivePublisherDelegate = null;
        this.mAudioLivePublisherExDelegate = null;
        this.mAudioLivePlayerDelegate = null;
        this.mAudioLiveRecordDelegate = null;
        this.mAudioRouteDelegate = null;
        this.mNetTypeDelegate = null;

        mZegoLiveRoom.unInitSDK();

        // Empties the stream bookkeeping so a later init starts from empty maps.
        playStreamSet.clear();
        failedPlayStreamSet.clear();

        delegateImpl = null;
    }

    /**
     * 进入指定的房间id
     * @param roomId    房间id
     * @param delegate  进入房间回调
     */
    public boolean loginRoom(final String roomId, final ZegoLoginAudioRoomCallback delegate) {
        // Null or empty room ids are logged and rejected without calling the engine.
        if (TextUtils.isEmpty(roomId)) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] roomId is empty, return.");
            return false;
        }

        // Stored before the request is made, since DelegateImpl compares each room-scoped callback
        // against it.
        this.roomId = roomId;
        System.currentTimeMillis();

        boolean bRet = mZegoLiveRoom.loginRoom(roomId, 2, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(final int errorCode, final ZegoStreamInfo[] listStream) {
                // Completion reaches the caller on the UI thread; a null delegate is simply
                // skipped.
                if (delegate != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            delegate.onLoginCompletion(errorCode);
                        }
                    });
                }

                // On success (code 0), streams already in the room go to HandleAddedStream on the
                // UI thread, and with bAsync true their add notifications are posted again instead
                // of running inline.
                if (errorCode == 0) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            HandleAddedStream(listStream, true);
                        }
                    });
                }
            }
        });

        // Automatic publishing starts as soon as the login request is accepted, before
        // onLoginCompletion arrives, using an id generated from currentUserId.
        if (!this.manualPublish) {
            if(bRet){//只有成功登入房间并且不是手动推流的情况下，主动调用开始推流
                // 不是手动推流的情况下, 登陆房间成功之后开始推流
                _startPublish();
            }
        }

        return bRet;
    }


    /**
     * 切换到指定的房间id
     * @param targetRoomId    房间id
     * @param delegate  进入房间回调
     */
    public boolean  switchRoom(final String targetRoomId, final ZegoLoginAudioRoomCallback delegate) {
        // Null or empty target ids are logged and rejected without calling the engine.
        if (TextUtils.isEmpty(targetRoomId)) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] switchRoom roomId is empty, return.");
            return false;
        }

        // The new room id becomes the filter at once, so room-scoped callbacks that still carry
        // the previous room id are dropped from here on.
        this.roomId = targetRoomId;
        System.currentTimeMillis();

        boolean bRet = mZegoLiveRoom.switchRoom(targetRoomId, "", 2, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(final int errorCode, final ZegoStreamInfo[] listStream) {
                if (delegate != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            delegate.onLoginCompletion(errorCode);
                        }
                    });
                }

                if (errorCode == 0) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            HandleAddedStream(listStream, true);
                        }
                    });
                }
            }
        });

        // Once the switch is accepted, per-room state is reset: no publishing id, empty play and
        // failed maps, and a publish state of -1.
        if(bRet){
            //只要返回为true，则表示切房操作用已生效，
            if (publishStreamId != null) {
                publishStreamId = null;
            }
            playStreamSet.clear();
            failedPlayStreamSet.clear();

            currentPublishStateCode = -1;//推流状态值 初始化为-1
        }

        // Automatic publishing restarts in the new room under a newly generated id.
        if (!this.manualPublish) {
            if(bRet){//只有成功登入房间并且不是手动推流的情况下，主动调用开始推流
                // 不是手动推流的情况下, 登陆房间成功之后开始推流
                _startPublish();
            }
        }

        return bRet;
    }
    /**
     * 退出登录房间
     */
    public boolean logoutRoom() {

        // Only local state is reset before the engine's logoutRoom is called; its result is
        // returned.
        if (publishStreamId != null) {
            publishStreamId = null;
        }

        playStreamSet.clear();
        failedPlayStreamSet.clear();

        // Reset to the field's initial value, as switchRoom does.
        currentPublishStateCode = -1;

        return mZegoLiveRoom.logoutRoom();
    }

    /**
     * 进入流id进行推流
     * @param streamId 流id
     */
    public boolean startPublish(String streamId) {
        // Manual publishing under a caller-chosen id: it needs a non-empty id, manual mode, and no
        // stream already recorded as publishing, checked in that order.
        if (streamId == null || streamId.isEmpty()) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] streamId is empty, can't publish");
            return false;
        }

        if (!this.manualPublish) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] manual publish is false, can't publish stream");
            return false;
        }

        if (publishStreamId != null) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] is already publish, can't publish stream");
            return false;
        }
        return _startPublish(streamId);
    }

    /**
     * 开始推流需要保证currentUserId已经设置
     */
    public boolean startPublish() {
        // Same checks as startPublish(String) minus the id check, since the id is generated from
        // currentUserId.
        if (!this.manualPublish) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] manual publish is false, can't publish stream");
            return false;
        }

        if (publishStreamId != null) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] is already publish, can't publish stream");
            return false;
        }

        return _startPublish();
    }

    /**
     * 停止推流
     */
    public boolean stopPublish() {
        // Refuses in automatic mode, so publishing started automatically cannot be stopped through
        // this method.
        if (!this.manualPublish) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] manual publish is false, can't stop publish stream");
            return false;
        }

        if(publishStreamId == null){
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] streamId is is null, can't stop publish stream");
            return false;
        }

        return _stopPublish();
    }

    /**
     * 主动拉指定的流
     * @param streamId 流id
     */
    public boolean startPlay(String streamId) {
      // Plays without extra play info; all checks live in startPlay(String,
      // ZegoStreamExtraPlayInfo).
      return  startPlay(streamId, null);
    }

    /**
     * stop本地流
     * @param streamId 流id
     */
    public boolean stopPlay(String streamId) {
        // Allowed only in manual mode; in automatic mode HandleDeletedStream stops streams.
        if (!this.manualPlay) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] manual play is false, can't stop play stream");
            return false;
        }

        if (streamId == null || streamId.isEmpty()) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] streamId is empty");
            return false;
        }

        // Removing the failed entry makes restartPlayStream refuse this id afterwards.
        if (this.failedPlayStreamSet.containsKey(streamId)) {
            this.failedPlayStreamSet.remove(streamId);
        }

        // The engine is told to stop only ids this instance tracks.
        if (this.playStreamSet.containsKey(streamId)) {
            this.playStreamSet.remove(streamId);
            mZegoLiveRoom.stopPlayingStream(streamId);
        }

        // Returns true even when the id was not tracked.
        return true;
    }

    /**
     * 尝试重新推流
     */
    public boolean restartPublishStream() {
        // Judges by the last state code seen for the current publishing stream, which is -1 after
        // a room switch or logout.
        if (!isAllowedRestartPublish(currentPublishStateCode)) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] has publish, can't restartPublishStream " +
                    "currentPublishStateCode: %d", currentPublishStateCode);
            return false;
        }

        ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] restartPublishStream : %s", publishStreamId);
        // Stops whatever the engine is publishing, then publishes again under the recorded id if
        // there is one, or else under a newly generated id.
        mZegoLiveRoom.stopPublishing();
        return publishStreamId != null ? _startPublish(publishStreamId) : _startPublish();
    }

    /**
     * 尝试重新拉流
     * @param streamId 流id
     */
    public boolean restartPlayStream(String streamId) {
        // Only a stream whose last play state was a retryable failure can be restarted.
        if (!isStreamPlayFailed(streamId)) {
            ZegoLiveRoom._logPrint(0, "Jni_zegoaudioroom_sdk] streamId : %s not in failedPlayStreamSet, can't restartPlayStream", streamId);
            return false;
        }

        ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] restartPlayStream : %s", streamId);

        // Reuses extra play info stored by startPlay, if any; streams played automatically have
        // none.
        ZegoAudioStreamEx stream = playStreamSet.get(streamId);
        if(stream!=null){
            return mZegoLiveRoom.startPlayingStream(streamId, null, stream.getExtraPlayInfo());
        }
        return mZegoLiveRoom.startPlayingStream(streamId, null);
    }

    /**
     * 麦克风设备控制开关
     * @param bEnable 是否启用
     */
    public boolean enableMicDevice(boolean bEnable) {
        return mZegoLiveRoom.enableMicDevice(bEnable);
    }

    /**
     * 设置手动主动拉流
     */
    public void setManualPlay(boolean manual) {
        // Changing the flag does not start or stop streams already added; it affects only later
        // stream updates and calls.
        ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] setManualPlay manual: %b", manual);
        manualPlay = manual;
    }

    /**
     * 设置手动主动推流
     * @param manual 是否手动
     */
    public void setManualPublish(boolean manual) {
        // Read by loginRoom, switchRoom and the publish methods; set it to true before logging in
        // to prevent automatic publishing.
        ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] setManualPublish manual: %b", manual);
        manualPublish = manual;
    }

    /**
     * 设置流extraInfo信息
     * @param info 拓展信息
     */
    public boolean updateStreamExtraInfo(String info) {
        // Null or empty info is sent as an empty string.
        info = TextUtils.isEmpty(info) ? "" : info;
        return mZegoLiveRoom.updateStreamExtraInfo(info);
    }

    /**
     * 暂停音频模块
     */
    public void pauseAudioModule() {
        // Passes a fixed module mask; resumeAudioModule passes the same mask to undo it.
        mZegoLiveRoom.pauseModule(0x000c);
    }

    /**
     * 恢复音频模块
     */
    public void resumeAudioModule() {
        mZegoLiveRoom.resumeModule(0x000c);
    }

    /**
     * 暂停音频/视频
     * @param type: 控制类别，0x01:视频编码，0x02:音频编码，0x04:摄像头采集，0x08:麦克风采集)
     */
    public void pauseModule(int type) {
        // Passes the caller's mask to the engine unchanged.
        mZegoLiveRoom.pauseModule(type);
    }

    /**
     * 恢复音频/视频
     * @param type: 控制类别，0x01:视频编码，0x02:音频编码，0x04:摄像头采集，0x08:麦克风采集)
     */
    public void resumeModule(int type) {
        mZegoLiveRoom.resumeModule(type);
    }

    /**
     * 停止/启动 AUDIO_TRACK播放音频
     * @param bEnable 是否启用
     */
    public boolean enableLoopback(boolean bEnable) {
        return mZegoLiveRoom.enableLoopback(bEnable);
    }

    /**
     * AUDIO_TRACK 播放音频的音量
     * @param volume
     */
    public void setLoopbackVolume(int volume) {
        mZegoLiveRoom.setLoopbackVolume(volume);
    }

    /**
     * 设置特定的流播放的音量
     * @param volume 音量
     * @param streamId 流id
     */
    public boolean setPlayVolume(int volume, String streamId) {
        // Volume for one stream; the single-argument overload sets playback volume without a
        // stream id.
        return mZegoLiveRoom.setPlayVolume(volume, streamId);
    }

    /**
     * 设置播放的音量
     * @param volume 音量
     */
    public void setPlayVolume(int volume) {
        mZegoLiveRoom.setPlayVolume(volume);

    }

    /**
     * 设置自定义token
     * @param token
     */
    public void setCustomToken(String token) {
        mZegoLiveRoom.setCustomToken(token);
    }

    /**
     * 设置推流音量
     */
    public void setCaptureVolume(int volume) {
        mZegoLiveRoom.setCaptureVolume(volume);
    }

    /**
     * 设置房间配置是否接收用户状态更新
     * @param bEnable 是否接收
     */
    public void setUserStateUpdate(boolean bEnable) {
        // The first room-config argument is always true; only the user-state flag varies.
        mZegoLiveRoom.setRoomConfig(true, bEnable);
    }

    /**
     * 设置AVEngine delegate
     * @param delegate 相关代理
     */
    public void setAudioAVEngineDelegate(ZegoAudioAVEngineDelegate delegate) {
        // DelegateImpl reads this field on every callback, so a new delegate takes effect from the
        // next event.
        this.mAudioAVEngineDelegate = delegate;
    }

    /**
     * 设置设备delegate
     * @param delegate 相关代理
     */
    public void setAudioDeviceEventDelegate(ZegoAudioDeviceEventDelegate delegate) {
        this.mAudioDeviceEventDelegate = delegate;
    }

    /**
     * 设置直播delegate
     * @param delegate 相关代理
     */
    public void setAudioLiveEventDelegate(ZegoAudioLiveEventDelegate delegate) {
        this.mAudioLiveEventDelegate = delegate;
    }

    /**
     * 设置本地直播流delegate
     * @param delegate 相关代理
     */
    public void setAudioPublisherDelegate(ZegoAudioLivePublisherDelegate delegate) {
        this.mAudioLivePublisherDelegate = delegate;
    }

    /**
     * 设置本地直播流扩展delegate
     * @param delegate 相关代理
     */
    public void setAudioPublisherExDelegate(ZegoAudioLivePublisherExDelegate delegate) {
        this.mAudioLivePublisherExDelegate = delegate;
    }

    /**
     * 设置远端直播流delegate
     * @param delegate 相关代理
     */
    public void setAudioPlayerDelegate(ZegoAudioLivePlayerDelegate delegate) {
        this.mAudioLivePlayerDelegate = delegate;
    }

    /**
     * 麦克风录音回调是否启用
     * @param mask 启用的类型
     * @param sampleRate 启用的采样率
     * @return 调用结果
     */
    @Deprecated
    public boolean enableSelectedAudioRecord(int mask, int sampleRate) {
        // Deprecated form of the record switch; recorded audio arrives through
        // onAudioRecordCallback.
        return mZegoLiveRoom.enableSelectedAudioRecord(mask, sampleRate);
    }

    /**
     * Config-based form of the record switch; data reaches mAudioLiveRecordDelegate through
     * onAudioRecordCallback.
     */
    public boolean enableSelectedAudioRecord(ZegoAudioRecordConfig config) {
        return mZegoLiveRoom.enableSelectedAudioRecord(config);
    }
    /**
     * 设置音频录制回调
     * @param delegate 相关代理
     */
    public void setAudioRecordDelegate(ZegoAudioLiveRecordDelegate delegate) {
        this.mAudioLiveRecordDelegate = delegate;
    }

    /**
     * 设置房间回调的delegate
     * @param delegate 相关代理
     */
    public void setAudioRoomDelegate(ZegoAudioRoomDelegate delegate) {
        // Also receives stream add and delete notifications; while it is null those are dropped,
        // but playback bookkeeping still goes on.
        this.mAudioRoomDelegate = delegate;
    }

    /**
     * 设置音频路由变化delegate
     * @param delegate 相关代理
     */
    public void setAudioRouteDelegate(ZegoAudioRouteDelegate delegate) {
        this.mAudioRouteDelegate = delegate;
    }

    /**
     * 设置接收缓冲区的上下限
     * @param minBufLevel 下限
     * @param maxBufLevel 上限
     * @param streamId 流id
     */
    public boolean setRecvBufferLevelLimit(int minBufLevel, int maxBufLevel, String streamId){
        // Passes both limits and the stream id to the engine and returns its result.
        return mZegoLiveRoom.setRecvBufferLevelLimit(minBufLevel, maxBufLevel, streamId);
    }

    /**
     * Deprecated; passes the band index and gain to the engine unchanged.
     */
    @Deprecated
    /**
     * 设置音频均衡增益
     * @param bandIndex 均衡频段
     * @param bandGain 均衡频段带宽
     * @return 调用结果
     */
    public boolean setAudioEqualizerGain(int bandIndex, float bandGain) {
        return mZegoLiveRoom.setAudioEqualizerGain(bandIndex, bandGain);
    }

    /**
     * 设置aec模式
     * @param mode aec的模式
     */
    public void setAECMode(int mode){
        mZegoLiveRoom.setAECMode(mode);
    }

    /**
     * 设置延迟模式
     * @param mode 延迟模式
     */
    public void setLatencyMode(int mode) {
        mZegoLiveRoom.setLatencyMode(mode);
    }

    //Audio
    /**
     * 主动拉流(可设置ExtraPlay信息)
     * @param streamId  流id
     * @param info  extraPlayInfo
     * @return 调用结果
     */
    public boolean startPlay(String streamId, ZegoStreamExtraPlayInfo info) {
        // Allowed only in manual mode, since automatic mode plays streams in HandleAddedStream.
        if (!manualPlay) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] manual play is false, can't stop play stream");
            return false;
        }

        if (streamId == null || streamId.isEmpty()) {
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] streamId is empty, can't play");
            return false;
        }


        // A caller may play an id the room has not announced yet: a bare stream holding only the
        // id is tracked, and HandleAddedStream later replaces it with full details while keeping
        // its extra play info.
        ZegoAudioStreamEx stream;
        if (!playStreamSet.containsKey(streamId)) {
            stream = new ZegoAudioStreamEx();
            stream.setStreamId(streamId);
            playStreamSet.put(streamId, stream);
        } else {
            stream = playStreamSet.get(streamId);
        }

        // The stored info is what restartPlayStream reuses; calling again for the same id
        // overwrites it, even with null.
        stream.setExtraPlayInfo(info);
        return mZegoLiveRoom.startPlayingStream(streamId, null, info);
    }

    /**
     * 设置AudioPre代理
     * @param delegate 会在SDK内部线程中被回调
     * @param expectConf 期望设置的的音频处理方式
     */
    public void setAudioPrepDelegate(ZegoAudioPrepDelegate2 delegate, ZegoExtPrepSet expectConf){
        mZegoLiveRoom.setAudioPrepCallback(delegate, expectConf);
    }

    /**
     * 设置AudioPostp代理
     * @param delegate 会在SDK内部线程中被回调
     * @param expectConf 期望设置的的音频处理方式
     */
    public void setAudioPostpDelegate(ZegoAudioPostpDelegate delegate, ZegoExtPrepSet expectConf){
        mZegoLiveRoom.setAudioPostpCallback(delegate, expectConf);
    }
    /**
     * 设置AudioPrepAfterLoopback代理
     */
    public void setAudioPrepAfterLoopbackDelegate(ZegoAudioProcDelegate delegate, ZegoExtPrepSet expectConf){
        mZegoLiveRoom.setAudioPrepAfterLoopbackCallback(delegate, expectConf);
    }
    /**
     * 对指定用户进行广播
     * @param toUserList   对端用户id列表
     * @param command   指令
     * @param delegate  自定义commandcallback
     */
    public boolean sendCustomCommand(ZegoUser[] toUserList, String command, ZegoCustomCommandDelegate delegate){
        // Results come back through the given delegate.
        return mZegoLiveRoom.sendCustomCommand(toUserList, command, delegate);
    }
    /**
     * 对当前房间所有人广播
     * @param messageType
     * @param messageCategory
     * @param content
     * @param delegate
     */
    public boolean sendRoomMessage(int messageType, int messageCategory, String content, ZegoRoomMessageDelegate delegate){
        // Sends to the whole room; the outcome is reported to the given delegate.
        return mZegoLiveRoom.sendRoomMessage(messageType, messageCategory, content, delegate);
    }
    /**
     * 对当前房间所有人广播大房间消息
     * @param messageType
     * @param messageCategory
     * @param content
     * @param delegate
     */
    public boolean sendBigRoomMessage(int messageType, int messageCategory, String content, ZegoBigRoomMessageDelegate delegate){
        return mZegoLiveRoom.sendBigRoomMessage(messageType, messageCategory, content, delegate);
    }

    /**
     * 开启交叉对齐数据回调
     * @param enable     是否开启
     * @param config     期望返回的数据格式
     */
    public void enableAlignedAudioAuxData(boolean enable, ZegoAudioAuxDataConfig config) {
        mZegoLiveRoom.enableAlignedAudioAuxData(enable, config);
    }

    /**
     * 设置数据交叉对齐回调
     * @param callback     设置回调函数指针
     */
    public void setAlignedAudioAuxDataCallback(IZegoAudioAuxDataCallback callback) {
        mZegoLiveRoom.setAlignedAudioAuxDataCallback(callback);
    }
    /**
     * 开启VAD
     * @param enable 是否开启
     */
    public void enableVAD(boolean enable) {
        mZegoLiveRoom.enableVAD(enable);
    }

    /**
     * 开启DTX
     * @param enable 是否开启
     */
    public void enableDTX(boolean enable) {
        mZegoLiveRoom.enableDTX(enable);
    }

    /**
     * 开启/关闭指定流的音频后处理
     * @param enable 是否开启
     * @param streamID 流id
     */
    public void enableAudioPostp(boolean enable, String streamID){
        mZegoLiveRoom.enableAudioPostp(enable, streamID);
    }

    /**
     * Single listener for all engine callbacks. Each forwarding method copies its target delegate
     * field into a local before the null check, and room- or stream-scoped events are first
     * checked against roomId, publishStreamId or playStreamSet.
     */
    public class DelegateImpl  implements IZegoRoomCallback,  IZegoLivePublisherCallback, IZegoLivePublisherExCallback,
            IZegoLivePlayerCallback2, IZegoLiveEventCallback, IZegoDeviceEventCallback,
            IZegoAudioRecordCallback2, IZegoAVEngineCallback,
            IZegoIMCallback, IZegoAudioRouteCallback, IZegoNetTypeCallback{

        /**
         * Private constructor, so only the outer class creates it, in initWithAppId.
         */
        private DelegateImpl() {
        }

        /**
         * Reconnect and temporary break events are not passed on to any delegate.
         */
        public void onReconnect(int errorCode, String roomID) {

        }

        public void onTempBroken(int errorCode, String roomID) {

        }

        public void onKickOut(int reason, String roomID, String customReason) {
            // Events for another room are dropped; past this check roomID equals roomId, so the
            // field is passed on.
            if (!TextUtils.equals(roomID, ZegoAudioRoom.this.roomId)) {
                return;
            }
            if (ZegoAudioRoom.this.mAudioRoomDelegate != null) {
                ZegoAudioRoom.this.mAudioRoomDelegate.onKickOut(reason, roomId, customReason);
            }
        }

        public void onDisconnect(int errorCode, String roomID) {
            if (!TextUtils.equals(roomID, ZegoAudioRoom.this.roomId)) {
                return;
            }

            // A disconnect forgets all played and failed streams, while publishStreamId and the
            // manual flags stay as they are.
            playStreamSet.clear();
            failedPlayStreamSet.clear();

            if (ZegoAudioRoom.this.mAudioRoomDelegate != null) {
                ZegoAudioRoom.this.mAudioRoomDelegate.onDisconnect(errorCode, roomId);
            }
        }

        public void onStreamUpdated(int type, ZegoStreamInfo[] listStream, String roomID) {
            if (!TextUtils.equals(roomID, ZegoAudioRoom.this.roomId)) {
                return;
            }

            //2001为新增流
            if (type == 2001) {
                // Any type other than 2001 is treated as a deletion.
                onStreamAdd(listStream);
            } else {
                onStreamDelete(listStream);
            }
        }

        @Override
        public void onStreamExtraInfoUpdated(ZegoStreamInfo[] listStream, String roomID) {
            // Not filtered by room; each entry is copied into a plain ZegoAudioStream with id,
            // user id, user name, extra info and numeric id, keeping the array order.
            ZegoAudioRoomDelegate delegate = ZegoAudioRoom.this.mAudioRoomDelegate;
            if (delegate != null) {
                ZegoAudioStream[] listAudioStream = new ZegoAudioStream[listStream.length];
                for (int i = 0; i < listStream.length; i++) {
                    ZegoAudioStream stream = new ZegoAudioStream();
                    stream.setExtraInfo(listStream[i].extraInfo);
                    stream.setStreamId(listStream[i].streamID);
                    stream.setUserId(listStream[i].userID);
                    stream.setUserName(listStream[i].userName);
                    stream.setStreamNId(listStream[i].streamNID);
                    listAudioStream[i] = stream;
                }
                delegate.onStreamExtraInfoUpdated(listAudioStream, roomID);
            }
        }

        @Override
        public void onNetTypeChange(int netType) {
            // Passed on unchanged when a net type delegate is set.
            if (ZegoAudioRoom.this.mNetTypeDelegate != null) {
                ZegoAudioRoom.this.mNetTypeDelegate.onNetTypeChange(netType);
            }
        }

        @Override
        public void onVideoDecoderError(int codecID, int errorCode, String streamID) {
        }

        /**
         * User updates are passed on without room filtering and without the room id.
         */
        public void onUserUpdate(ZegoUserState[] listUser, int updateType, String roomID) {
            ZegoAudioRoomDelegate delegate = ZegoAudioRoom.this.mAudioRoomDelegate;
            if (delegate != null) {
                delegate.onUserUpdate(listUser, updateType);
            }
        }

        /**
         * Online count is passed on with its room id, unfiltered.
         */
        public void onUpdateOnlineCount(String roomID, int count) {
            ZegoAudioRoomDelegate delegate = ZegoAudioRoom.this.mAudioRoomDelegate;
            if (delegate != null) {
                delegate.onUpdateOnlineCount(roomID, count);
            }
        }

        /**
         * Synchronous path: additions from live updates notify on the callback's thread, unlike
         * those from login completion, which are posted.
         */
        private void onStreamAdd(ZegoStreamInfo[] listStream) {
            HandleAddedStream(listStream, false);
        }

        private void onStreamDelete(ZegoStreamInfo[] listStream) {
            HandleDeletedStream(listStream);
        }

        public void onPublishStateUpdate(final int stateCode, String streamID, HashMap<String, Object> streamInfo) {
            // Ignores states for any stream but the one currently published, including after
            // _stopPublish has cleared the id.
            if (!TextUtils.equals(publishStreamId, streamID)) {
                return;
            }

            // Stored for restartPublishStream, which decides from this code whether a retry is
            // allowed.
            currentPublishStateCode = stateCode;

            ZegoAudioLivePublisherDelegate delegate = ZegoAudioRoom.this.mAudioLivePublisherDelegate;
            if (delegate != null) {
                delegate.onPublishStateUpdate(stateCode, streamID, streamInfo);
            }
        }


        public void onPlayStateUpdate(int stateCode, String streamID) {
            // Ignores streams this instance did not start or register.
            if (!playStreamSet.containsKey(streamID)) {
                return;
            }

            // Example: a nonzero retryable code marks the id failed; 0, or a nonzero code that
            // isAllowedRestartPlay rejects, clears it, so restartPlayStream then refuses that id.
            if (stateCode != 0 && isAllowedRestartPlay(stateCode)) {
                failedPlayStreamSet.put(streamID, true);
            } else {
                if (failedPlayStreamSet.containsKey(streamID)) {
                    failedPlayStreamSet.remove(streamID);
                }
            }

            // The tracked ZegoAudioStreamEx is passed on, so the delegate sees its stored details
            // rather than just an id.
            ZegoAudioStream stream = playStreamSet.get(streamID);
            ZegoAudioLivePlayerDelegate delegate = ZegoAudioRoom.this.mAudioLivePlayerDelegate;
            if (delegate != null) {
                delegate.onPlayStateUpdate(stateCode, stream);
            }
        }

        public void onVideoSizeChangedTo(String streamID, int width, int height) {
        }

        public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality streamQuality) {
            ZegoAudioLivePublisherDelegate delegate = ZegoAudioRoom.this.mAudioLivePublisherDelegate;
            // Quality reports for any stream but the current publishing one are dropped.
            if (TextUtils.equals(publishStreamId, streamID)){
                if (delegate != null) {
                    delegate.onPublishQualityUpdate(streamID, streamQuality);
                }
            }
        }

        /**
         * Ignored: nothing is passed on to any delegate.
         */
        public void onNetworkQuality(String userID, int txQuality, int rxQuality) {
        }

        public void onMixStreamConfigUpdate(int errorCode, String mixStreamID, HashMap<String, Object> config) {

        }

        public void onCaptureVideoFirstFrame() {
        }

        public void onCaptureVideoSizeChangedTo(int width, int height) {
        }

        public void onCaptureAudioFirstFrame() {
        }

        public void onPlaySwitched(final int errorCode, final String streamID) {
        }

        public void onPlayVideoSuperResolutionUpdate(String streamID, int state, int errorCode) {

        }

        /**
         * Engine start and stop are passed on to the AV engine delegate when it is set.
         */
        public void onAVEngineStart() {
            ZegoAudioAVEngineDelegate delegate = ZegoAudioRoom.this.mAudioAVEngineDelegate;
            if (delegate != null) {
                delegate.onAVEngineStart();
            }
        }

        public void onAVEngineStop() {
            ZegoAudioAVEngineDelegate delegate = ZegoAudioRoom.this.mAudioAVEngineDelegate;
            if (delegate != null) {
                delegate.onAVEngineStop();
            }
        }

        @Override
        public void onRemoteCameraStatusUpdate(String streamID, int status, int reason) {
        }

        /**
         * Not filtered by playStreamSet, unlike play state and play quality.
         */
        public void onRemoteMicStatusUpdate(String streamID, int status, int reason) {
            ZegoAudioLivePlayerDelegate delegate = ZegoAudioRoom.this.mAudioLivePlayerDelegate;
            if (delegate != null) {
                delegate.onRemoteMicStatusUpdate(streamID, status, reason);
            }
        }

        public void onRecvRemoteAudioFirstFrame(String streamID) {
            ZegoAudioLivePlayerDelegate delegate = ZegoAudioRoom.this.mAudioLivePlayerDelegate;
            if (delegate != null) {
                delegate.onRecvRemoteAudioFirstFrame(streamID);
            }
        }

        public void onRecvRemoteVideoFirstFrame(String streamID) {
        }

        public void onRenderRemoteVideoFirstFrame(String streamID) {
        }

        /**
         * Passed on unchanged when an audio route delegate is set.
         */
        public void onAudioRouteChange(int audioRoute) {
            if (ZegoAudioRoom.this.mAudioRouteDelegate != null) {
                ZegoAudioRoom.this.mAudioRouteDelegate.onAudioRouteChange(audioRoute);
            }
        }

        /**
         * Passed on as onAudioDevice with the device name and error code.
         */
        public void onDeviceError(String deviceName, int errorCode) {
            ZegoAudioDeviceEventDelegate delegate = ZegoAudioRoom.this.mAudioDeviceEventDelegate;
            if (delegate != null) {
                delegate.onAudioDevice(deviceName, errorCode);
            }
        }

        /**
         * Not filtered by playStreamSet either; status and reason pass through unchanged.
         */
        public void onRemoteSpeakerStatusUpdate(String streamID, int status, int reason) {
            ZegoAudioLivePlayerDelegate delegate = ZegoAudioRoom.this.mAudioLivePlayerDelegate;
            if (delegate != null) {
                delegate.onRemoteSpeakerStatusUpdate(streamID, status, reason);
            }
        }
        public void onLiveEvent(int eventId, HashMap<String, String> event) {
            ZegoAudioLiveEventDelegate delegate = ZegoAudioRoom.this.mAudioLiveEventDelegate;
            if (delegate != null) {
                // Event ids for which ZegoAudioLiveEvent.parse returns null are dropped.
                ZegoAudioLiveEvent liveEvent = ZegoAudioLiveEvent.parse(eventId);
                if (liveEvent != null) {
                    delegate.onAudioLiveEvent(liveEvent, event);
                }
            }
        }

        @Override
        public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID) {

        }

        @Override
        public void onStreamEvent(int eventId, String streamID, HashMap<String, String> event) {
        }

        public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality streamQuality) {
            // Only quality for tracked play streams is passed on.
            if (playStreamSet.containsKey(streamID)) {
                ZegoAudioLivePlayerDelegate delegate = ZegoAudioRoom.this.mAudioLivePlayerDelegate;
                if (delegate != null) {
                    delegate.onPlayQualityUpdate(streamID, streamQuality);
                }
            }
        }

        @Override
        public void onPlayStatsUpdate(ZegoPlayStats stats){

        }

        @Override
        public void onJoinLiveRequest(final int reqId, final String fromUserID, final String fromUserName, String roomID) {
        }

        public void onInviteJoinLiveRequest(final int reqId, String toUserID, String toUserName, String roomID) {
        }

        @Override
        public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {
        }

        /**
         * Room messages are passed on with their room id, without room filtering.
         */
        public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] roomMessageList) {
            ZegoAudioRoomDelegate delegate = ZegoAudioRoom.this.mAudioRoomDelegate;
            if (delegate != null) {
                delegate.onRecvRoomMessage(roomID, roomMessageList);
            }
        }

        @Override
        public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] listMsg) {
            ZegoAudioRoomDelegate delegate = ZegoAudioRoom.this.mAudioRoomDelegate;
            if (delegate != null) {
                delegate.onRecvBigRoomMessage(roomID, listMsg);
            }
        }

        /**
         * Custom commands are passed on unfiltered, with sender and room id.
         */
        public void onRecvCustomCommand(String fromUserId, String fromUserName, String commandContent, String roomID) {
            ZegoAudioRoomDelegate delegate = ZegoAudioRoom.this.mAudioRoomDelegate;
            if (delegate != null) {
                delegate.onRecvCustomCommand(fromUserId, fromUserName, commandContent, roomID);
            }
        }

        /**
         * The raw buffer and its format values pass through unchanged.
         */
        public void onAudioRecordCallback(byte[] data, int sampleRate, int channelNum, int bitDepth, int type) {
            ZegoAudioLiveRecordDelegate delegate = ZegoAudioRoom.this.mAudioLiveRecordDelegate;
            if (delegate != null) {
                delegate.onAudioRecord(data, sampleRate, channelNum, bitDepth, type);
            }
        }

        /**
         * Fatal errors go to the room delegate; no local state is reset here.
         */
        public void onFatalError(final int errorCode) {
            ZegoAudioRoomDelegate delegate = ZegoAudioRoom.this.mAudioRoomDelegate;
            if (delegate != null) {
                delegate.onFatalError(errorCode);
            }
        }

        @Override
        public void onTokenWillExpired(String roomID, int remainTimeInSecond) {
            // Passes on the room id and the seconds left before the token expires.
            ZegoAudioRoomDelegate delegate = ZegoAudioRoom.this.mAudioRoomDelegate;
            if (delegate != null) {
                delegate.onTokenWillExpired(roomID, remainTimeInSecond);
            }
        }

        @Override
        public void onVideoBackendTypeChanged(int backendType) {

        }

        @Override
        public void onRelayCDNStateUpdate(ZegoStreamRelayCDNInfo[] cdnInfo, String zegoStreamID) {
            // Relay CDN state goes to the publisher-ex delegate without checking publishStreamId.
            ZegoAudioLivePublisherExDelegate delegate = ZegoAudioRoom.this.mAudioLivePublisherExDelegate;
            if (delegate != null) {
                delegate.onRelayCDNStateUpdate(cdnInfo, zegoStreamID);
            }
        }

    }

}
