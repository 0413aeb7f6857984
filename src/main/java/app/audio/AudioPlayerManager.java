/*
 * Wraps an Android MediaPlayer in a small state machine that plays one local or network audio
 * source at a time. It reports state, progress and buffering to a callback. play() uses the
 * current state to choose between starting, pausing, resuming or cancelling. Starting builds a
 * fresh player, prepares it asynchronously and guards preparation with a timeout. A handler on the
 * main looper runs the timeout, the repeating progress task and state notifications sent from
 * other threads. Stop, cancel and error all cancel the timeout, update state and release the
 * player, in that order.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

/**
 * 音频播放器管理类
 * 支持本地和网络音频播放，提供播放进度控制
 */
public final class AudioPlayerManager {

    @NotNull
    public static final String TAG = "AudioPlayerManager";

    // 进度更新间隔 (ms)
    public static final long PROGRESS_INTERVAL_MS = 500L;
    // 准备超时时间 (ms)
    public static final long PREPARE_TIMEOUT_MS = 30000L;

    @NotNull
    public final Context context;
    @NotNull
    public final PlaybackCallback callback;
    /**
     * Bound to the main looper, so the prepare timeout, progress ticks and posted state
     * notifications all run on the main thread.
     */
    @NotNull
    public final Handler handler;
    /**
     * Null before the first playback and after release(); the getters then report 0 and the
     * control methods return early.
     */
    @Nullable
    public MediaPlayer player;
    @Nullable
    public AudioSource source;
    /**
     * Non-null only while a prepare timeout is scheduled; cancelPrepareTimeout() removes it from
     * the handler and clears the field.
     */
    @Nullable
    public Runnable timeoutRunnable;

    /**
     * Current position in the state machine; change it only through setState() so the callback is
     * told about every change.
     */
    @NotNull
    public PlayerState state = PlayerState.IDLE;

    /**
     * 创建带回调的 AudioPlayerManager
     *
     * @param context  上下文
     * @param callback 播放回调
     */
    public AudioPlayerManager(@NotNull Context context, @NotNull PlaybackCallback callback) {
        this.context = context;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }


    /**
     * 获取当前播放位置
     *
     * @return 播放位置 (ms)，未播放返回 0
     */
    public int getCurrentPosition() {
        // Any exception from MediaPlayer is logged and turned into 0 instead of propagating to the
        // caller.
        try {
            return player == null ? 0 : player.getCurrentPosition();
        } catch (Exception e) {
            Log.e(TAG, "获取播放位置失败: " + e.getMessage());
            return 0;
        }
    }

    /**
     * 获取当前播放状态
     */
    @NotNull
    public PlayerState getState() {
        return state;
    }

    /**
     * 获取音频总时长
     *
     * @return 时长 (ms)，未播放返回 0
     */
    public int getDuration() {
        try {
            return player == null ? 0 : player.getDuration();
        } catch (Exception e) {
            Log.e(TAG, "获取音频时长失败: " + e.getMessage());
            return 0;
        }
    }

    /**
     * 进入错误状态
     */
    public void enterErrorState() {
        Log.e(TAG, "播放器进入错误状态");
        // The timeout is cancelled first so it cannot run this path again. Unlike stop(), this
        // keeps source, and the ERROR state makes the next play() start a new playback.
        cancelPrepareTimeout();
        setState(PlayerState.ERROR);
        stopProgressUpdates();
        release();
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (player == null) return;

        try {
            // Only a player that is actually playing changes, so pausing while paused or preparing
            // leaves state untouched.
            if (player.isPlaying()) {
                player.pause();
                setState(PlayerState.PAUSED);
                stopProgressUpdates();
                Log.d(TAG, "音频已暂停,位置: " + player.getCurrentPosition() + "ms");
            }
        } catch (Exception e) {
            Log.e(TAG, "暂停失败: " + e.getMessage(), e);
            enterErrorState();
        }
    }

    /**
     * 播放音频，根据当前状态开始新播放、暂停、继续或取消准备
     *
     * @param source 音频播放源
     */
    public void play(@NotNull AudioSource source) {
        // The argument is used only when a new playback begins. Otherwise the call toggles the
        // current player: PLAYING goes to pause and PAUSED, a second call resumes to PLAYING, and
        // during PREPARING it aborts preparation.
        switch (state) {
            case IDLE:
            case STOPPED:
            case COMPLETED:
            case ERROR:
                startNewPlayback(source);
                break;
            case PLAYING:
                pause();
                break;
            case PAUSED:
                resume();
                break;
            case PREPARING:
                Log.w(TAG, "用户取消音频准备");
                cancelPrepare();
                break;
        }
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        // The finally block nulls the field even when stop or release throws, so no handle to a
        // player in an unknown state is kept.
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            }
        } catch (Exception e) {
            Log.e(TAG, "释放播放器失败: " + e.getMessage(), e);
        } finally {
            player = null;
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        if (player == null) return;

        try {
            // The guard makes repeated resume calls harmless; progress updates restart from the
            // current position.
            if (!player.isPlaying()) {
                player.start();
                setState(PlayerState.PLAYING);
                startProgressUpdates();
                Log.d(TAG, "音频继续播放,位置: " + player.getCurrentPosition() + "ms");
            }
        } catch (Exception e) {
            Log.e(TAG, "继续播放失败: " + e.getMessage(), e);
            enterErrorState();
        }
    }

    /**
     * 跳转到指定位置
     *
     * @param position 位置 (ms)
     */
    public void seekTo(int position) {
        if (player == null) return;

        try {
            // Clamps to the range 0 to duration; with a 5000 ms track, -100 becomes 0 and 7000
            // becomes 5000.
            position = RangesKt.coerceIn(position, 0, player.getDuration());
            player.seekTo(position);

            Log.d(TAG, "跳转到位置: " + position + "ms");

            // Pushes the new position at once while playing instead of waiting up to 500 ms for
            // the next progress tick.
            if (state == PlayerState.PLAYING) {
                callback.onProgress(position, player.getDuration());
            }
        } catch (Exception e) {
            Log.e(TAG, "跳转失败: " + e.getMessage(), e);
        }
    }

    /**
     * 开始新播放
     */
    public void startNewPlayback(AudioSource source) {
        // 1. 释放旧资源
        release();
        // Clears any timeout left from an earlier preparation so it cannot put this new playback
        // into ERROR.
        cancelPrepareTimeout();

        this.source = source;


        // 2. 准备新播放器
        setState(PlayerState.PREPARING);

        try {
            MediaPlayer player = new MediaPlayer();
            // The field is assigned as soon as the player is created, so the error path releases
            // the new player.
            this.player = player;

            // 设置音频源
            if (source instanceof AudioSource.LocalSource) {
                // A content or file Uri needs a Context to be resolved; the application context is
                // passed here.
                player.setDataSource(context.getApplicationContext(), ((AudioSource.LocalSource) source).getLocation());
                Log.d(TAG, "设置本地音频源: " + ((AudioSource.LocalSource) source).getLocation());
            } else if (source instanceof AudioSource.NetworkSource) {
                player.setDataSource(((AudioSource.NetworkSource) source).getLocation());
                Log.d(TAG, "设置网络音频源: " + ((AudioSource.NetworkSource) source).getLocation());
            }

            // 设置监听器
            player.setOnBufferingUpdateListener((mp, percent) -> {
                // Buffering is reported only while preparing; updates that arrive after playback
                // has started are dropped.
                if (state == PlayerState.PREPARING) {
                    callback.onBufferingUpdate(percent);
                    Log.d(TAG, "缓冲进度: " + percent + "%");
                }
            });

            player.setOnPreparedListener(mp -> {
                // State becomes PLAYING before startProgressUpdates() because the progress task
                // ends unless state is PLAYING.
                cancelPrepareTimeout();
                Log.d(TAG, "音频准备完成,时长: " + mp.getDuration() + "ms");
                setState(PlayerState.PLAYING);
                mp.start();
                startProgressUpdates();
            });

            player.setOnCompletionListener(mp -> {
                Log.d(TAG, "音频播放完成");
                // COMPLETED makes the next play() call start a new playback rather than resume.
                setState(PlayerState.COMPLETED);
                stopProgressUpdates();
                player.release();
            });

            player.setOnErrorListener((mp, what, extra) -> {
                cancelPrepareTimeout();
                Log.e(TAG, "播放错误: what=" + what + ", extra=" + extra);

                enterErrorState();
                // Returning true marks the error as handled, which keeps MediaPlayer from also
                // calling the completion listener.
                return true;
            });

            // 3. 开始异步准备
            player.prepareAsync();
            // Scheduled right after prepareAsync() so the 30000 ms window covers the preparation
            // just started.
            startPrepareTimeout();

        } catch (Exception e) {
            cancelPrepareTimeout();
            Log.e(TAG, "开始播放失败: " + e.getMessage(), e);

            enterErrorState();
        }
    }

    /**
     * 启动准备超时计时
     */
    public void startPrepareTimeout() {
        timeoutRunnable = () -> {
            // Checked when it runs, so a timeout firing after preparation has finished or been
            // cancelled does nothing.
            if (state == PlayerState.PREPARING) {
                Log.e(TAG, "音频准备超时(" + PREPARE_TIMEOUT_MS + "ms)");
                enterErrorState();
            }
        };
        handler.postDelayed(timeoutRunnable, PREPARE_TIMEOUT_MS);
    }

    /**
     * 启动进度更新
     */
    public void startProgressUpdates() {
        // Removing pending posts first keeps a single progress chain, and posting without delay
        // delivers the first update immediately.
        stopProgressUpdates();
        handler.post(progressRunnable);
    }

    /**
     * 停止播放并释放资源
     */
    public void stop() {
        Log.d(TAG, "停止播放并释放资源");
        cancelPrepareTimeout();
        setState(PlayerState.STOPPED);
        stopProgressUpdates();
        release();
        // Clearing source is what sets stop apart from pause, error and cancel, which keep it.
        source = null;
    }

    /**
     * 停止进度更新
     */
    public void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * 改变播放状态
     */
    public void setState(PlayerState newState) {
        if (state != newState) {
            state = newState;
            // The callback always runs on the main thread: directly when already there, otherwise
            // posted to the main handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                callback.onStateChanged(state);
            } else {
                handler.post(() -> callback.onStateChanged(state));
            }
        }
    }

    /**
     * 取消准备过程
     */
    public void cancelPrepare() {
        // Outside PREPARING this does nothing, so a late cancel cannot stop a player that has
        // already started.
        if (state == PlayerState.PREPARING) {
            cancelPrepareTimeout();
            setState(PlayerState.STOPPED);
            release();
        }
    }

    /**
     * 取消准备超时计时
     */
    public void cancelPrepareTimeout() {
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    /**
     * 进度更新Runnable
     */
    @NotNull
    public final Runnable progressRunnable = new Runnable() {
        // Created by a field initializer, which runs before the constructor sets handler; run()
        // reads handler only when it executes, after construction.
        @Override
        public void run() {
            try {
                // Reschedules itself every 500 ms only while a player exists, state is PLAYING and
                // audio is playing; once any check fails, the chain ends by itself.
                if (player != null && state == PlayerState.PLAYING && player.isPlaying()) {
                    callback.onProgress(player.getCurrentPosition(), player.getDuration());
                    handler.postDelayed(this, PROGRESS_INTERVAL_MS);
                }
            } catch (Exception e) {
                Log.e(TAG, "进度更新失败: " + e.getMessage());
                handler.postDelayed(this, PROGRESS_INTERVAL_MS); // 继续尝试
            }
        }
    };
}
