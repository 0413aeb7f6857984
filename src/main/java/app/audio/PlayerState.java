package app.audio;

/**
 * 音频播放状态
 */
public enum PlayerState {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSED,
    COMPLETED,
    STOPPED,
    ERROR
}
