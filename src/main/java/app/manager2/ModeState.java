/*
 * Holds process-wide mode, connected and speaking flags in static fields, read and written through
 * the INSTANCE object's methods. setMode, when moving from off to on, also sets connected and
 * speaking to true, and reset puts all three back to off.
 */
package app.manager2;

import androidx.annotation.NonNull;

/**
 * 单例对象，保存当前模式状态。
 */
public final class ModeState {

    @NonNull
    public static final ModeState INSTANCE = new ModeState();

    /** 说话状态 */
    public static boolean speaking = false;

    /** 连接状态 */
    public static boolean connected = false;

    /** 当前模式 */
    public static int mode = 0;

    /** 模式状态：关闭 */
    public static final int STATE_OFF = 0;

    /** 模式状态：开启 */
    public static final int STATE_ON = 1;

    /** 模式状态：忙碌 */
    public static final int STATE_BUSY = 2;

    /**
     * True for both STATE_OFF and STATE_BUSY.
     */
    public final boolean isNotModeOne() {
        return mode != STATE_ON;
    }

    public final boolean isModeAndConnected() {
        // Any mode other than STATE_OFF counts, so STATE_BUSY with connected true returns true.
        return mode == STATE_OFF ? false : connected;
    }

    public final boolean isModeAndSpeaking() {
        return mode == 0 ? false : isSpeaking();
    }

    /**
     * 获取连接状态。
     *
     * @return 连接状态：true 已连接，false 未连接。
     */
    public final boolean isConnected() {
        return connected;
    }

    /**
     * 获取说话状态。
     *
     * @return 说话状态：true 正在说话，false 未在说话。
     */
    public final boolean isSpeaking() {
        return speaking;
    }

    /**
     * 获取当前模式状态。
     *
     * @return 模式状态常量：STATE_OFF、STATE_ON 或 STATE_BUSY。
     */
    public final int getMode() {
        return mode;
    }

    /**
     * 反初始化模式状态，包括说话状态、连接状态和模式状态。
     */
    public final void reset() {
        speaking = false;
        connected = false;
        mode = STATE_OFF;
    }

    public final void setMode(int mode) {
        // The check reads the old static mode before it is overwritten. Going from 0 to 1 turns
        // both flags on, while going from 2 to 1 leaves them as they are.
        if (mode == STATE_ON && ModeState.mode == STATE_OFF) {
            this.setConnected(true);
            this.setSpeaking(true);
        }
        ModeState.mode = mode;
    }

    public final void setConnected(boolean connected) {
        ModeState.connected = connected;
    }

    public final void setSpeaking(boolean speaking) {
        ModeState.speaking = speaking;
    }
}
