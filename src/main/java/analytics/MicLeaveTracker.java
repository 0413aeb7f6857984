/*
 * Sends one mic_leave event per call through the event dispatcher, not for real-time upload, with
 * the reason's name, the detail and the log key as its three values.
 */
package analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

/**
 * 下麦原因上报
 * 记录用户离开麦位的原因（被踢、锁麦、保活失败、隐藏麦位）及所在房间的日志key
 */
public final class MicLeaveTracker {
    public static final @NotNull MicLeaveTracker INSTANCE = new MicLeaveTracker();
    // 下麦事件
    public static final @NotNull String MIC_LEAVE = "mic_leave";

    /**
     * 下麦原因
     */
    public enum Reason {
        /**
         * The constant's name is the text that gets sent.
         */
        KICK, MIC_LOCK, KEEP_LIVE, MIC_HIDE, ACTIVE
    }

    public final void report(@NotNull Reason reason, @Nullable String detail, @Nullable String logKey) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(MIC_LEAVE, false, reason.name(), detail, logKey));
    }
}
