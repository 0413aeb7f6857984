package media;

import android.content.Context;
import android.os.Bundle;

import app.manager2.RoomManager;

/**
 * The room's audio engine as RoomManager, the room music and the sound dialog use it: joining
 * and leaving the room's audio, the seat's microphone and publishing, volumes and sound effects,
 * and the background music player.
 */
public interface MediaEngine {

    void init(Context context);

    void joinRoom(int roomId, int roomType, Bundle bundle, RoomManager.JoinCallback callback);

    void leaveRoom();

    void muteMic();

    void unmuteMic();

    void muteUser(int userId);

    void unmuteUser(int userId);

    void stopPublish();

    void setMicId(int micId);

    void pauseAudio();

    void resumeAudio();

    void setAudioEnabled(boolean enabled);

    void setMicrophoneVolume(int volume);

    int getMicrophoneVolume();

    int getVolume();

    void setVolume(int volume);

    void setPlayMode(int playMode);

    void setSoundMode(int soundMode);

    void setCallMode(int callMode);

    // Background music.

    void setDataSource(String path);

    void play();

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    int getMaxVolume();

    void setVolume(int volume, boolean isMe);
}
