/*
 * Reports the IM client's token fetch, connection, status changes and send failures, each as a
 * real-time event handed to the event dispatcher. A request and its result share one event name:
 * the connect request puts the token in the first value, and each result leaves the first value
 * null and puts its code in the second.
 */
package analytics.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 融云IM事件上报
 * 提供获取token、连接、连接状态变化和消息发送失败的数据上报能力
 */
public final class ImReporter {
    public static final @NotNull ImReporter INSTANCE = new ImReporter();

    // 获取服务端token
    public static final @NotNull String GET_SERVER_TOKEN = "\u83b7\u53d6\u670d\u52a1\u7aeftoken";
    // 连接融云
    public static final @NotNull String CONNECT = "\u8fde\u63a5\u878d\u4e91";
    // 融云连接状态
    public static final @NotNull String CONNECT_STATE = "\u878d\u4e91\u8fde\u63a5\u72b6\u6001";
    // 消息发送失败
    public static final @NotNull String SEND_ERROR = "\u6d88\u606f\u53d1\u9001\u5931\u8d25";

    // 请求token上报
    public final void reportTokenRequest() {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GET_SERVER_TOKEN, true));
    }

    // token结果上报, "0" for success, otherwise the error code
    public final void reportTokenResult(@Nullable String code) {
        // The null first value keeps the code in the second slot, where the connect result also
        // puts it.
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GET_SERVER_TOKEN, true, null, code));
    }

    // 开始连接上报
    public final void reportConnect(@Nullable String token) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(CONNECT, true, token));
    }

    // 连接结果上报, "0" for success, otherwise the error code
    public final void reportConnectResult(@Nullable String code) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(CONNECT, true, null, code));
    }

    // 连接状态变化上报
    public final void reportStatusChange(int status, @Nullable String message) {
        // The numeric status goes out as text, for example 3 as "3", with the message as the
        // second value.
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(CONNECT_STATE, true, String.valueOf(status), message));
    }

    // 发送失败上报
    public final void reportSendError(@Nullable String code) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(SEND_ERROR, true, code));
    }
}
