package app.audio;

import org.jetbrains.annotations.NotNull;

/**
 * 音频播放状态回调接口
 */
public interface PlaybackCallback {
    /**
     * 播放状态变化回调
     *
     * @param state 当前播放状态
     */
    void onStateChanged(@NotNull PlayerState state);

    /**
     * 播放进度变化回调
     *
     * @param currentPosition 当前播放位置 (ms)
     * @param duration        总时长 (ms)
     */
    void onProgress(int currentPosition, int duration);

    /**
     * 缓冲进度回调
     *
     * @param percent 缓冲进度
     */
    default void onBufferingUpdate(int percent) {
    }
}
