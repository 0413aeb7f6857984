/*
 * Reports a failed API call as one analytics event. The URL, error code and optional elapsed time
 * are packed into an AnalyticsEvent, which is handed straight to the shared EventDispatcher.
 */
package analytics.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 接口异常事件上报
 * 提供接口调用失败的数据上报能力
 */
public final class ApiErrorReporter {
    public static final @NotNull ApiErrorReporter INSTANCE = new ApiErrorReporter();
    // 接口异常类型
    public static final @NotNull String API_ERROR_TYPE = "\u63a5\u53e3\u5f02\u5e38";

    // 接口异常上报
    public final void reportApiError(@Nullable String apiUrl, int errorCode, @Nullable Long costTime) {
        // A null URL becomes "" but a null cost time stays null, and the code goes out as decimal
        // text, e.g. errorCode 404 and costTime 120 give "404" and "120".
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                API_ERROR_TYPE,
                true,
                apiUrl != null ? apiUrl : "",
                String.valueOf(errorCode),
                costTime != null ? costTime.toString() : null
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }
}
