/*
 * Defines a song player across three roles. Request2 mixes asynchronous calls, which answer
 * through a raw ApiSubscriber, with synchronous transport controls and getters for mode, index,
 * playlist, duration, volume, position and status. Notify repeats the transport controls and adds
 * URL, prepare, seek and queue operations. View2 shows start, queue, progress, buffering, end and
 * error.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.List;
import app.base.BaseView;

public interface PlayerCallbacks {
    interface Request2 {
        /**
         * The subscriber here is raw, so results arrive untyped and need a cast.
         */
        void requestPlay(SongInfo songInfo, ApiSubscriber callback);
        void requestQueue(ApiSubscriber callback);
        void start();
        void resume();
        void pause();
        void stop();
        void next();
        void release();
        int getMode();
        void setIndex(int index);
        List<SongInfo> getPlaylist();
        void setCurrent(SongInfo songInfo);
        long getDuration();
        int getVolume();
        /**
         * Position is a long, matching getPosition and getDuration.
         */
        void seekTo(long position);
        int getIndex();
        long getPosition();
        int getStatus();
    }

    interface Notify {
        void setMode(int mode);
        void playSong(SongInfo songInfo);
        void addToQueue(SongInfo songInfo);
        void clearQueue();
        void start();
        void resume();
        void pause();
        void stop();
        void next();
        void release();
        void setUrl(String url);
        int getStatus();
        void prepare();
        void seekTo(long value);
    }

    interface View2 extends BaseView {
        void showStart();
        void showQueue(List<SongInfo> songs);
        /**
         * Progress is given as ints, while showPosition takes longs.
         */
        void showProgress(int total, int current);
        void showEnd();
        void showBuffering();
        void showPosition(long progress, long max);
        void showError();
    }
}
