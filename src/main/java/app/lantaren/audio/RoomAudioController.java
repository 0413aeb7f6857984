/*
 * Declares the contract for a voice room's audio: joining with a token bundle and a join callback,
 * microphone and speaker control, voice and reverb effects, background-music playback, publishing,
 * per-user stream muting and teardown. The int constants name connection states, user roles and
 * music play modes; they are plain int values, so any int is accepted where they are used.
 */
package app.lantaren.audio;

import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;

import app.manager2.RoomManager;

public interface RoomAudioController {
    int STATE_IDLE = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_ERROR = 3;

    int ROLE_AUDIENCE = 0;
    int ROLE_GUEST = 1;
    int ROLE_MIC_HOLDER = 2;
    int ROLE_HOST = 3;

    int BGM_PLAY_ONCE = 1;
    int BGM_PLAY_LOOP = 2;

    void enterRoom(int userId, int role, Bundle audioState, RoomManager.JoinCallback callback);
    void pauseAudio();
    void resumeAudio();
    void clearAudioState();
    void setCaptureVolume(int i);

    void setMic(int targetMicId);
    void setPlayMode(int mode);
    void setRoomMode(int mode);
    void setMode(int mode);

    int getPlayVolume();
    void muteMic();
    void enableAudio(boolean enable);
    void setPlaybackVolume(int volume);
    void stopPlayback();

    void playBgm(String bgmUrl);
    void pauseBgm();
    void resumeBgm();
    void stopBgm();
    boolean isBgmPlaying();
    void seekBgm(long positionMs);
    void setBgmVolume(int volume, boolean isMe);
    int getBgmVolume();
    long getBgmDuration();
    long getBgmPosition();
    void pauseBgmIfPlaying();

    void stopPublishing();

    void release();

    void muteUser(int userId);
    void unmuteUser(int userId);

    /**
     * In the implementation shown, init creates the audio engine and music player, so it has to
     * run before enterRoom and before the other calls can have any effect.
     */
    void init(BaseActivity activity);
}
