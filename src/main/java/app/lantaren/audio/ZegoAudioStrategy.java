/*
 * Implements the room audio contract by passing voice work to an AudioRoomManager engine and
 * background music to a MediaPlayerWrapper, and it receives callbacks from both. init creates both
 * objects and must come first, because enterRoom uses the engine without a null check. After
 * release nulls the fields, most other methods quietly do nothing. Results leave through
 * RoomManager calls, EventBus posts and analytics. pauseAudio, resumeAudio and setBgmVolume share
 * cachedBgmVolume so that the music level can be restored after a mute.
 */
package app.lantaren.audio;

import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import analytics.AnalyticsEvent;
import analytics.event.InviteRoomState;
import analytics.event.StreamEvent;

import app.AppConfig;
import app.api.LantaRenApi;
import app.cylara.log.AudioRoomLogger;
import app.event3.RoomJoinEvent;
import app.manager2.RoomManager;
import app.manager2.RoomMusicManager;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.thread.MainHandler;
import app.util.AppPreferences;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import app.lantaren.event.MuteEvent;

import cylara.AudioRoomManager;
import cylara.MediaPlayerWrapper;

import org.greenrobot.eventbus.EventBus;

public class ZegoAudioStrategy implements RoomAudioController, AudioRoomManager.RoomListener, MediaPlayerWrapper.PlayerListener {
    public RoomInfo roomInfo;
    public AudioRoomManager audioEngine;
    public MediaPlayerWrapper bgmPlayer;
    public int cachedBgmVolume; // 缓存背景音乐音量，用于静音恢复

    public static final String TAG = "ZegoSdkStrategy_";

    public ZegoAudioStrategy(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public void init(BaseActivity activity) {
        audioEngine = new AudioRoomManager();

        // With no logged-in user, no engine or player is created; only a refresh of the user info
        // is requested, so init must be called again later to set up audio.
        if (UserSession.getInstance().getUser() != null) {
            // The stored call-mode preference, or 1 when none is saved, is passed unchanged as the
            // engine's last init argument.
            int stored = AppPreferences
                    .getInstance()
                    .getIntOrDefault("KEY_ROOM_CALL_MODE_STATE", 1);
            audioEngine.init(
                    App.appContext,
                    AppConfig.APP_ID,
                    AppConfig.SIGN_KEY,
                    String.valueOf(UserSession.getInstance().getUser().userId),
                    UserSession.getInstance().getUser().nickName,
                    stored
            );
            audioEngine.setRoomListener(this);
            bgmPlayer = null;
            // Passing this object as the player's listener routes the player's finish, progress
            // and state callbacks to the methods below.
            bgmPlayer = new MediaPlayerWrapper(this);
        } else {
            UserSession.getInstance().refreshSelfUserInfo(false);
        }
    }

    @Override
    public void enterRoom(int userId, int role, Bundle audioState, RoomManager.JoinCallback callback) {
        // audioState must be non-null. A missing "token" key gives null and a missing "firstTips"
        // key gives false.
        String token = audioState.getString("token");
        boolean firstTips = audioState.getBoolean("firstTips");
        long enterRoomTime = System.currentTimeMillis();

        // 登录房间
        audioEngine.login(userId, token, new AudioRoomManager.LoginListener() {
            @Override
            public void onLoginSucceeded() {
                // On success, result 0 is recorded and a RoomJoinEvent carrying roomInfo,
                // firstTips and the callback is posted; the callback is not invoked here, so
                // finishing the join is left to that event's subscriber.
                InviteRoomState.INSTANCE.recordResult(0, userId);
                EventBus.getDefault().post(new RoomJoinEvent(3, roomInfo, firstTips, callback));
            }

            @Override
            public void onLoginFailed(int code) {
                // On failure, the code is recorded and logged, and the room is exited and closed
                // before the callback, if any, receives the code with a null second argument.
                InviteRoomState.INSTANCE.recordResult(code, userId);
                AudioRoomLogger.getInstance().logEnterRoomWithSdk(3, userId, code);
                RoomManager.getInstance().exitRoomAndClose(true);
                if (callback != null) {
                    callback.onFailure(code, null);
                }
            }
        });
    }

    @Override
    public void onSpeakingChanged(String userId, boolean isSpeaking) {
        // The engine reports the user id as a string, which is converted to an int to look up that
        // user's mic; the speaking flag is then set on that mic.
        int micId = RoomManager.getInstance().findMicIdByUser(SafeNumbers.INSTANCE.toInt(userId));
        RoomManager.getInstance().setMicSpeaking(micId, isSpeaking);
    }

    @Override
    public void onPlayFinished() {
        RoomMusicManager.getInstance().resumePlayback();
    }

    @Override
    public void onPlayProgress(long millis) {
        // ignore
    }

    @Override
    public void onPlayStateChanged(String state, String code) {
        StreamEvent.INSTANCE.logPlayState(state, code);
    }

    @Override
    public void onError(int code) {
        StreamEvent.INSTANCE.logError(String.valueOf(code));
        AudioRoomLogger.getInstance().logZegoError(code + "");
        // Code 1 tears the strategy down through release and then signals a mic-state change. Any
        // other code is reported to analytics, the mic is released and the room refreshed, while
        // the engine stays alive.
        if (code != 1) {
            AnalyticsEvent.INSTANCE.report(AnalyticsEvent.EventType.ZEGO_ERROR, String.valueOf(code), RoomManager.getInstance().getLogKey());
            RoomManager.getInstance().releaseMic();
            RoomManager.getInstance().notifyRoomRefresh();
        } else {
            release();
            RoomManager.getInstance().notifyMicStateChanged();
        }
    }

    @Override
    public void clearAudioState() {
        // ignore
    }

    /**
     * Asks the server for a new token for the current room id and type and hands it to the engine
     * if one still exists. A room id of 0 stops the refresh. Any failure except code 40070
     * schedules another attempt 5000 ms later on the main handler, so retries go on until a
     * request succeeds, 40070 comes back or the room id becomes 0.
     */
    public final void refreshToken() {
        int roomId = RoomManager.getInstance().getRoomIdValue();
        if(0 == roomId){
            LogUtils2.log(TAG, "用户已不在房间，取消本次更新");
            return ;
        }
        LantaRenApi.refreshOrganToken(roomId, RoomManager.getInstance().getRoomType2(), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils2.log(TAG, "更新鉴权Token成功");
                if (audioEngine != null) {
                    audioEngine.setCustomToken(data);
                }
            }

            @Override
            public void onFailure(ApiException error) {
                LogUtils2.log(TAG, "更新鉴权Token失败:" + error.getCode());
                if (error.getCode() != 40070) {
                    MainHandler.INSTANCE.postDelayed(this::retryRefresh, 5000);
                }
            }

            public final void retryRefresh() {
                // Each retry calls the outer method again, so the room-id check runs again before
                // every request.
                ZegoAudioStrategy.this.refreshToken();
            }
        });
    }

    @Override
    public void onTokenWillExpired(String roomId, int remainTimeInSecond) {
        LogUtils2.log(TAG, "Token即将过期：roomId:" + roomId + "::剩余时间：" + remainTimeInSecond);
        // remainTimeInSecond is only logged; a refresh starts at once whatever time is left.
        refreshToken();
    }

    @Override
    public void setPlayMode(int mode) {
        if (audioEngine != null) {
            audioEngine.setVoiceChanger(mode);
        }
    }

    @Override
    public void setRoomMode(int mode) {
        if (audioEngine != null) {
            audioEngine.setReverbMode(mode);
        }
    }

    @Override
    public void setMode(int mode) {
        if (audioEngine != null) {
            audioEngine.setAudioDeviceMode(mode);
        }
    }

    @Override
    public int getPlayVolume() {
        // Returns the engine's capture volume, or 50 when no engine exists.
        if (audioEngine != null) {
            return audioEngine.getCaptureVolume();
        }
        return 50;
    }

    @Override
    public void muteMic() {
        // Mutes the engine's speaker, not the microphone; stopPlayback below unmutes the speaker.
        if (audioEngine != null) {
            audioEngine.muteSpeaker();
        }
    }

    @Override
    public void enableAudio(boolean enabled) {
        if (audioEngine != null) {
            audioEngine.enableLoopback(enabled);
        }
    }

    @Override
    public void setCaptureVolume(int i) {
        if (audioEngine != null) {
            audioEngine.setCaptureVolume(i);
        }
    }

    @Override
    public void setPlaybackVolume(int volume) {
        if (audioEngine != null) {
            audioEngine.setLoopbackVolume(volume);
        }
    }

    @Override
    public void stopPlayback() {
        if (audioEngine != null) {
            audioEngine.unmuteSpeaker();
        }
    }

    @Override
    public void pauseAudio() {
        // The microphone is muted for every caller, but the room owner returns straight after, so
        // the owner's music volume stays the same and no MuteEvent is posted.
        if (audioEngine != null) {
            audioEngine.muteMic();
        }

        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            return;
        }
        // Only a non-zero volume is cached. If the volume is 70, the cache becomes 70 and the
        // player is set to 0; a second pause then reads 0 and the cache stays 70.
        int volume = getBgmVolume();
        if (volume != 0) {
            cachedBgmVolume = volume;
        }

        // Passing false keeps the 0 from overwriting the cached restore value.
        setBgmVolume(0, false);
        EventBus.getDefault().post(new MuteEvent(true));
    }

    @Override
    public void resumeAudio() {
        if (audioEngine != null) {
            audioEngine.unmuteMic();
        }
        // With no cached value, the current player volume is read and reapplied unchanged;
        // otherwise the cached volume, for example 70, is restored and MuteEvent(false) is posted.
        if (cachedBgmVolume == 0) {
            cachedBgmVolume = getBgmVolume();
        }
        setBgmVolume(cachedBgmVolume, false);
        EventBus.getDefault().post(new MuteEvent(false));
    }

    @Override
    public void muteUser(int userId) {
        if (audioEngine != null) {
            audioEngine.muteStream(String.valueOf(userId));
        }
    }

    @Override
    public void unmuteUser(int userId) {
        if (audioEngine != null) {
            audioEngine.unmuteStream(String.valueOf(userId));
        }
    }

    @Override
    public void playBgm(String bgmUrl) {
        if (bgmPlayer == null) {
            return;
        }
        // Stopping first makes every new URL start from a stopped player.
        bgmPlayer.stopPlayback();
        bgmPlayer.playFile(bgmUrl);
    }

    @Override
    public long getBgmDuration() {
        if (bgmPlayer != null) {
            return bgmPlayer.getDuration();
        }
        return 0L;
    }

    @Override
    public long getBgmPosition() {
        if (bgmPlayer != null) {
            return bgmPlayer.getPosition();
        }
        return 0L;
    }

    @Override
    public void seekBgm(long position) {
        if (bgmPlayer != null) {
            bgmPlayer.seekTo(position);
        }
    }

    @Override
    public void pauseBgm() {
        if (bgmPlayer == null) {
            return;
        }
        bgmPlayer.pause();
    }

    @Override
    public void resumeBgm() {
        if (bgmPlayer != null) {
            bgmPlayer.resume();
        }
    }

    @Override
    public boolean isBgmPlaying() {
        if (bgmPlayer != null) {
            return bgmPlayer.isRunning();
        }
        return false;
    }

    @Override
    public void stopBgm() {
        if (bgmPlayer != null) {
            bgmPlayer.stopPlayback();
        }
    }
    @Override
    public void setBgmVolume(int volume, boolean isMe) {
        if (bgmPlayer != null) {
            bgmPlayer.setVolume(volume);
        }
        // true marks a user-chosen volume, which also becomes the value resumeAudio restores;
        // pauseAudio and resumeAudio pass false so the cache stays untouched.
        if (isMe) {
            cachedBgmVolume = volume;
        }
    }

    @Override
    public int getBgmVolume() {
        if (bgmPlayer != null) {
            return bgmPlayer.getVolume();
        }
        // 50 is returned when no player exists, the same fallback getPlayVolume uses.
        return 50;
    }

    @Override
    public void pauseBgmIfPlaying() {
        // Pauses only when the player reports it is playing; pauseBgm pauses without this check.
        if (bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.pause();
        }
    }

    @Override
    public void stopPublishing() {
        if (audioEngine != null) {
            audioEngine.stopPublishSession();
            // Loopback is turned off after publishing stops, through enableAudio(false).
            enableAudio(false);
        }
    }

    @Override
    public void setMic(int targetMicId) {
        if (audioEngine != null) {
            // Publishing restarts on the target mic, and loopback is turned back on only when
            // RoomManager reports audio as enabled.
            audioEngine.restartPublish(targetMicId);
            if (RoomManager.getInstance().isAudioEnabled()) {
                enableAudio(true);
            }
        }
    }

    @Override
    public void release() {
        if (audioEngine != null) {
            // Logs out and nulls both fields, so the null-guarded methods become no-ops until init
            // builds new objects.
            audioEngine.logout();
            audioEngine = null;
        }
        if (bgmPlayer != null) {
            bgmPlayer.stopPlayback();
            bgmPlayer = null;
        }
    }
}
