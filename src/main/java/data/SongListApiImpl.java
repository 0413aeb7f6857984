package data;

import android.content.Context;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.List;

import app.contract4.SongListCallbacks;
import app.manager2.RoomMusicManager;
import app.net.ApiSubscriber;

/**
 * The song-list requests of the room music, kept by RoomMusicManager: the songs found on the
 * device, the user's saved songs, and saving or deleting them.
 */
public class SongListApiImpl implements SongListCallbacks.Request2 {

    /**
     * Deletes the song from the user's saved songs and the play list.
     */
    @Override
    public void requestAddSong(SongInfo songInfo, ApiSubscriber callback) {
        RoomMusicManager.getInstance().deleteSong(songInfo, callback);
    }

    /**
     * The audio files found on the device.
     */
    @Override
    public void requestSongs(Context context, ApiSubscriber<List<SongInfo>> callback) {
        RoomMusicManager.getInstance().scanLocalSongs(context, callback);
    }

    /**
     * The user's saved songs.
     */
    @Override
    public void requestLocalSongs(ApiSubscriber<List<SongInfo>> callback) {
        RoomMusicManager.getInstance().loadUserSongs(callback);
    }

    /**
     * Saves the song for the user and adds it to the play list.
     */
    @Override
    public void requestSongCount(SongInfo songInfo, ApiSubscriber<Integer> callback) {
        RoomMusicManager.getInstance().saveSong(songInfo, callback);
    }

    /**
     * Saves all the songs for the user and adds them to the play list.
     */
    @Override
    public void requestRemoveSongs(List<SongInfo> songs, ApiSubscriber callback) {
        RoomMusicManager.getInstance().saveSongs(songs, callback);
    }
}
