/*
 * Plays one local audio file through a ZegoMediaPlayer and mirrors its events into two flags:
 * playing (started, and not yet stopped, ended or failed) and running (not paused). When the
 * player reports a stop, the same file is started again unless stopPlayback cleared mediaPath
 * first. End of file and errors both reach the PlayerListener as onPlayFinished, and a missing
 * file is turned into a delayed error through the same callback. After release the player is null,
 * and only the null-checked methods can still be called.
 */
package cylara;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;
import com.zego.zegoavkit2.ZegoMediaPlayer;

import java.io.File;

public class MediaPlayerWrapper {
    public PlayerListener listener;
    public ZegoMediaPlayer mediaPlayer;
    /**
     * True from onPlayStart until onPlayStop, onPlayEnd or onPlayError. playFile and release read
     * it.
     */
    public boolean playing;
    public String mediaPath;
    /**
     * False while paused. pause acts only when it is true and resume only when it is false.
     */
    public boolean running;
    /**
     * Default applied in the constructor; setVolume keeps it in step with the player.
     */
    public int volume = 50;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by playFile when the file is missing. It calls this wrapper's own onPlayError with
     * code 99, so the listener gets onPlayFinished through the same path as a real player error.
     */
    public Runnable playErrorTask = new Runnable() {
        @Override
        public void run() {
            getPlayerCallback(MediaPlayerWrapper.this).onPlayError(99, 0);
        }
    };
    public IZegoMediaPlayerWithIndexCallback playerCallback = new IZegoMediaPlayerWithIndexCallback() {
        @Override
        public void onPlayStart(int i) {
            setPlaying(MediaPlayerWrapper.this, true);
            setRunning(MediaPlayerWrapper.this, true);
        }

        @Override
        public void onPlayPause(int i) {
            setRunning(MediaPlayerWrapper.this, false);
        }

        @Override
        public void onPlayStop(int i) {
            setPlaying(MediaPlayerWrapper.this, false);
            setRunning(MediaPlayerWrapper.this, false);
            // stopPlayback assigns the literal "" before stopping, and this check compares against
            // that literal by reference, so a stop issued by stopPlayback is not followed by a
            // restart. Any other stop starts mediaPath again from the beginning.
            if (MediaPlayerWrapper.getPath(MediaPlayerWrapper.this) != "" && MediaPlayerWrapper.getMediaPlayer(MediaPlayerWrapper.this) != null) {
                MediaPlayerWrapper.getMediaPlayer(MediaPlayerWrapper.this).start(MediaPlayerWrapper.getPath(MediaPlayerWrapper.this), false);
            }
        }

        @Override
        public void onPlayError(int i, int i1) {
            // Handled like onPlayEnd; the error codes are not passed on.
            setPlaying(MediaPlayerWrapper.this, false);
            setRunning(MediaPlayerWrapper.this, false);
            if (MediaPlayerWrapper.getListener(MediaPlayerWrapper.this) != null) {
                MediaPlayerWrapper.getListener(MediaPlayerWrapper.this).onPlayFinished();
            }
        }

        @Override
        public void onVideoBegin(int i) {
        }

        @Override
        public void onAudioBegin(int i) {
        }

        @Override
        public void onPlayEnd(int i) {
            setPlaying(MediaPlayerWrapper.this, false);
            setRunning(MediaPlayerWrapper.this, false);
            if (MediaPlayerWrapper.getListener(MediaPlayerWrapper.this) != null) {
                MediaPlayerWrapper.getListener(MediaPlayerWrapper.this).onPlayFinished();
            }
        }

        @Override
        public void onBufferBegin(int i) {
        }

        @Override
        public void onBufferEnd(int i) {
        }

        @Override
        public void onPlayResume(int i) {
            setRunning(MediaPlayerWrapper.this, true);
        }

        @Override
        public void onProcessInterval(long l, int i) {
        }

        @Override
        public void onSeekComplete(int i, long l, int i1) {
        }

        @Override
        public void onSnapshot(Bitmap bitmap, int i) {
        }

        @Override
        public void onLoadComplete(int i) {
        }

        @Override
        public void onReadEOF(int i) {
        }

        @Override
        public void onMediaPlayerVideoSizeChanged(int i, int i1, int i2) {
        }

        @Override
        public void onRenderingProcessInterval(long l, int i) {
        }
    };

    public interface PlayerListener {
        void onPlayFinished();

        void onPlayProgress(long position);
    }

    /**
     * The listener may be null, because every callback checks it before use. The player is
     * initialized, then given the callback and the default volume of 50.
     */
    public MediaPlayerWrapper(PlayerListener listener) {
        this.listener = listener;
        mediaPlayer = new ZegoMediaPlayer();
        mediaPlayer.init(1, 0);
        mediaPlayer.setEventWithIndexCallback(playerCallback);
        mediaPlayer.setVolume(volume);
    }

    /**
     * 获取listener接口
     */
    public static PlayerListener getListener(MediaPlayerWrapper mediaPlayerWrapper) {
        return mediaPlayerWrapper.listener;
    }

    /**
     * 获取路径
     */
    public static String getPath(MediaPlayerWrapper mediaPlayerWrapper) {
        return mediaPlayerWrapper.mediaPath;
    }

    /**
     * 获取ZegoMediaPlayer
     */
    public static ZegoMediaPlayer getMediaPlayer(MediaPlayerWrapper mediaPlayerWrapper) {
        return mediaPlayerWrapper.mediaPlayer;
    }

    public static IZegoMediaPlayerWithIndexCallback getPlayerCallback(MediaPlayerWrapper mediaPlayerWrapper) {
        return mediaPlayerWrapper.playerCallback;
    }

    /**
     * 设置播放状态
     */
    public static void setPlaying(MediaPlayerWrapper mediaPlayerWrapper, boolean playing) {
        mediaPlayerWrapper.playing = playing;
    }

    /**
     * 设置是否未暂停
     */
    public static void setRunning(MediaPlayerWrapper mediaPlayerWrapper, boolean running) {
        mediaPlayerWrapper.running = running;
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // mediaPath is cleared before stop so that onPlayStop sees the empty marker and does not
        // restart the file.
        mediaPath = "";
        mediaPlayer.stop();
    }

    public void release() {
        // After release mediaPlayer is null. getPosition and getDuration then return 0 and
        // setVolume only stores the value, while playFile, pause, resume and stopPlayback must not
        // be called.
        if (playing) {
            stopPlayback();
        }
        if (mediaPlayer != null) {
            mediaPlayer.uninit();
        }
        mediaPlayer = null;
    }

    /**
     * 获取当前的播放位置
     */
    public long getPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentDuration();
        }
        return 0;
    }

    /**
     * 获取总的时长
     */
    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 获取音频文件路径
     */
    public String getPath() {
        return mediaPath;
    }

    /**
     * 获取播放音量
     *
     * @return 当前的播放音量
     */
    public int getVolume() {
        return volume;
    }

    /**
     * 返回是否正在播放
     */
    public boolean isPlaying() {
        return playing;
    }

    /**
     * 返回是否未暂停
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 播放音频文件，文件不存在时延迟回调播放错误
     */
    public void playFile(String path) {
        mediaPath = path;
        // mediaPath is stored even when the file is missing or playback is already under way. In
        // the second case the current file keeps playing, and the new path is the one onPlayStop
        // restarts. A null path or a missing file leads to playErrorTask after 500 ms.
        if (path != null && new File(path).exists()) {
            if (playing) {
                return;
            }
            mediaPlayer.start(path, false);
        } else {
            handler.postDelayed(playErrorTask, 500L);
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (running) {
            mediaPlayer.pause();
        }
    }

    /**
     * 重新播放
     */
    public void replay() {
        if (mediaPlayer != null) {
            // Starts mediaPath from the beginning without checking the playing flag or whether the
            // file exists.
            mediaPlayer.start(mediaPath, false);
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        if (!running) {
            mediaPlayer.resume();
        }
    }

    /**
     * 跳转到特定的播放位置
     *
     * @param position 要跳转到的位置
     */
    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * 设置媒体文件的播放音量
     *
     * @param vol 设置的音量值
     */
    public void setVolume(int vol) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(vol);
        }
        // Stored even when there is no player, so getVolume always reports the last requested
        // value.
        volume = vol;
    }
}
