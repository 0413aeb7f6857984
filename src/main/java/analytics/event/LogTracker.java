package analytics.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * Reports the results of the login and register requests: the login type, the result code ("0"
 * on success) and the message, as login-request events.
 */
public final class LogTracker {
    public static final @NotNull LogTracker tracker = new LogTracker();

    // 登录结果上报
    public final void logEvent(int loginType, @Nullable String code, @Nullable String message) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(LoginEventReporter.LOGIN_REQUEST, true,
                String.valueOf(loginType), code, message));
    }

    public final void logResult(int loginType, @Nullable String code, @Nullable String message) {
        logEvent(loginType, code, message);
    }

    // 注册结果上报: no login type, only the code and the message.
    public final void logRegisterResult(@Nullable String code, @Nullable String message) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(LoginEventReporter.LOGIN_REQUEST, true,
                null, code, message));
    }
}
