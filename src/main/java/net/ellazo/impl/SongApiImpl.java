package net.ellazo.impl;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.List;

import app.contract4.PlayerCallbacks;
import app.manager2.RoomMusicManager;
import app.net.ApiSubscriber;

/**
 * The room music player's commands, carried out by RoomMusicManager and its play list.
 */
public class SongApiImpl implements PlayerCallbacks.Request2 {

    private static RoomMusicManager.Playlist playlist() {
        return RoomMusicManager.getInstance().getPlaylistInstance();
    }

    /**
     * Deletes the song from the user's saved songs and the play list.
     */
    @Override
    public void requestPlay(SongInfo songInfo, ApiSubscriber callback) {
        RoomMusicManager.getInstance().deleteSong(songInfo, callback);
    }

    /**
     * Deletes all the user's saved songs and empties the play list.
     */
    @Override
    public void requestQueue(ApiSubscriber callback) {
        RoomMusicManager.getInstance().clearUserSongs(callback);
    }

    /**
     * Plays the previous song.
     */
    @Override
    public void start() {
        playlist().playPrevious();
    }

    /**
     * Moves on to the next play mode (in order, shuffle, repeat one).
     */
    @Override
    public void resume() {
        playlist().togglePlayMode();
    }

    @Override
    public void pause() {
        playlist().pause();
    }

    /**
     * Stops the music and tells the room.
     */
    @Override
    public void stop() {
        playlist().stopPlayback();
    }

    @Override
    public void next() {
        playlist().playNext();
    }

    /**
     * Plays the current song, or goes on with it if it is paused.
     */
    @Override
    public void release() {
        playlist().playCurrent();
    }

    /**
     * Where the music comes from: the room's play list or a local file.
     */
    @Override
    public int getMode() {
        return RoomMusicManager.getInstance().getSourceTypeValue();
    }

    /**
     * Sets the music volume.
     */
    @Override
    public void setIndex(int volume) {
        playlist().setVolume(volume);
    }

    @Override
    public List<SongInfo> getPlaylist() {
        return playlist().getSongs();
    }

    /**
     * Plays this song of the play list.
     */
    @Override
    public void setCurrent(SongInfo songInfo) {
        playlist().selectSong(songInfo);
    }

    @Override
    public long getDuration() {
        return playlist().getDuration();
    }

    /**
     * The play mode.
     */
    @Override
    public int getVolume() {
        return playlist().getPlayMode();
    }

    @Override
    public void seekTo(long position) {
        playlist().seekTo(position);
    }

    /**
     * The index of the current song.
     */
    @Override
    public int getIndex() {
        return playlist().getSongIndex();
    }

    @Override
    public long getPosition() {
        return playlist().getCurrentPosition();
    }

    /**
     * The music volume.
     */
    @Override
    public int getStatus() {
        return playlist().getMaxVolume();
    }
}
