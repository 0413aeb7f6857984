/*
 * Builds analytics events from a fixed event name plus stringified arguments and hands each one to
 * AppMonitor, through one eagerly created instance whose private constructor blocks other copies.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import analytics.AnalyticsEvent;

/**
 * description ：聊天会话统计上报
 */
public final class ChatSessionReporter {
    @NotNull
    public static final String chatSessionErrorEvent = "获取融云会话异常";

    @NotNull
    public static final ChatSessionReporter instance = new ChatSessionReporter();

    private ChatSessionReporter() {

    }

    public void reportLogPicSelectError(@NotNull String message) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "1-5-0-1&LOG_PIC_SELECT_ERROR", false,
                message);
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * Both numbers go through String.valueOf(Object), so a null errorCode or errorCount is sent as
     * the text "null" rather than as an absent value.
     */
    public void reportChatSessionError(@Nullable Integer errorCode, @Nullable Integer errorCount) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                chatSessionErrorEvent, false, String.valueOf(errorCode),
                String.valueOf(errorCount));
        AppMonitor.INSTANCE.send(event);
    }
}
