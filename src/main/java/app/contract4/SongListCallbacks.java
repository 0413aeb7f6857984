/*
 * Manages a song list across three roles. Request2 adds songs, loads remote and local lists,
 * queries a count and removes songs, each answering through its subscriber. Notify opens the list
 * and edits it, and View2 shows single, added, full, appended and removed songs plus refresh,
 * empty, loading and error states.
 */
package app.contract4;

import android.content.Context;

import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.List;
import app.base.BaseView;

public interface SongListCallbacks {
    interface Request2 {
        void requestAddSong(SongInfo songInfo, ApiSubscriber callback);
        /**
         * Only this load takes a Context; requestLocalSongs and the other requests do not.
         */
        void requestSongs(Context context, ApiSubscriber<List<SongInfo>> callback);
        void requestLocalSongs(ApiSubscriber<List<SongInfo>> callback);
        /**
         * The count arrives as a boxed Integer, so unboxing a null result throws a
         * NullPointerException.
         */
        void requestSongCount(SongInfo songInfo, ApiSubscriber<Integer> callback);
        void requestRemoveSongs(List<SongInfo> songs, ApiSubscriber callback);
    }

    interface Notify {
        void openSongList(Context context);
        void addSong(SongInfo songInfo);
        void removeSong(SongInfo songInfo);
        void addSongs(List<SongInfo> songs);
        void clearSongs();
    }

    interface View2 extends BaseView {
        void showSong(SongInfo songInfo);
        void showSongAdded(SongInfo songInfo);
        void showSongs(List<SongInfo> songs);
        void showSongsAppended(List<SongInfo> songs);
        void showSongsRemoved(List<SongInfo> songs);
        void showRefresh();
        void showEmpty();
        void showLoading();
        void hideLoading();
        void showError();
    }
}
