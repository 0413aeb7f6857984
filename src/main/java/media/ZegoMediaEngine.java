/*
 * Adapts ZegoAudioStrategy to the MediaEngine interface: each method forwards to one inherited
 * method under a different name and holds no state beyond what the superclass keeps. Room calls
 * (join, leave, mic, publishing, volumes, modes) reach the room's audio. setDataSource, play,
 * pause, resume, stop, seekTo and the position queries reach the background-music methods. The
 * room info given to the constructor goes straight to the superclass.
 */
package media;

import android.content.Context;
import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.lantaren.audio.ZegoAudioStrategy;
import app.manager2.RoomManager;

/**
 * The room's audio over the RTC SDK: ZegoAudioStrategy (AudioRoomManager for the room's streams,
 * MediaPlayerWrapper for the background music) under the names RoomManager and the room music
 * use.
 */
public class ZegoMediaEngine extends ZegoAudioStrategy implements MediaEngine {

    public ZegoMediaEngine(RoomInfo roomInfo) {
        super(roomInfo);
    }

    @Override
    public void init(Context context) {
        // Only a BaseActivity is passed on; any other context, including an application context,
        // reaches the superclass as null.
        init(context instanceof BaseActivity ? (BaseActivity) context : null);
    }

    @Override
    public void joinRoom(int roomId, int roomType, Bundle bundle, RoomManager.JoinCallback callback) {
        enterRoom(roomId, roomType, bundle, callback);
    }

    @Override
    public void leaveRoom() {
        release();
    }

    /**
     * Turns the seat's microphone off.
     */
    @Override
    public void muteMic() {
        // While the inherited audioEngine is null the call is silently dropped; unmuteMic follows
        // the same rule.
        if (audioEngine != null) {
            audioEngine.muteMic();
        }
    }

    @Override
    public void unmuteMic() {
        if (audioEngine != null) {
            audioEngine.unmuteMic();
        }
    }

    @Override
    public void stopPublish() {
        stopPublishing();
    }

    @Override
    public void setMicId(int micId) {
        setMic(micId);
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        enableAudio(enabled);
    }

    @Override
    public void setMicrophoneVolume(int volume) {
        setCaptureVolume(volume);
    }

    @Override
    public int getMicrophoneVolume() {
        return getPlayVolume();
    }

    @Override
    public int getVolume() {
        return getPlayVolume();
    }

    @Override
    public void setVolume(int volume) {
        setPlaybackVolume(volume);
    }

    @Override
    public void setSoundMode(int soundMode) {
        setRoomMode(soundMode);
    }

    @Override
    public void setCallMode(int callMode) {
        setMode(callMode);
    }

    @Override
    public void setDataSource(String path) {
        playBgm(path);
    }

    @Override
    public void play() {
        // play and resume both call resumeBgm, so the two behave the same.
        resumeBgm();
    }

    @Override
    public void pause() {
        pauseBgmIfPlaying();
    }

    @Override
    public void resume() {
        resumeBgm();
    }

    @Override
    public void stop() {
        stopBgm();
    }

    @Override
    public boolean isPlaying() {
        return isBgmPlaying();
    }

    @Override
    public void seekTo(long position) {
        seekBgm(position);
    }

    @Override
    public long getCurrentPosition() {
        return getBgmPosition();
    }

    @Override
    public long getDuration() {
        return getBgmDuration();
    }

    @Override
    public int getMaxVolume() {
        return getBgmVolume();
    }

    /**
     * Of the two setVolume overloads, the one-argument form sets the room playback volume; this
     * one sets the background music volume, with the isMe flag passed through.
     */
    @Override
    public void setVolume(int volume, boolean isMe) {
        setBgmVolume(volume, isMe);
    }
}
