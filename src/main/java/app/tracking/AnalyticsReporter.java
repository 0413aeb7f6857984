package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import analytics.AnalyticsEvent;

/**
 * description ：设备令牌获取与上传记录
 */
public final class AnalyticsReporter {

    /**
     * Stateless singleton for device token events.
     */
    @NotNull
    public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    private AnalyticsReporter() {
    }

    /**
     * A token fetch begins; where is 0 when no cached token exists, 1 when the server asked for a
     * new one.
     */
    public void reportTokenFetch(int where) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "REPORT_DEVICE_TOKEN_FETCH",
                false, String.valueOf(where));
        AppMonitor.INSTANCE.send(event);
    }

    public void reportSdkTokenStart(int where) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "REPORT_SDK_TOKEN_START",
                false, String.valueOf(where));
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * The SDK's answer: the TokenStatus value, the SDK's code and the time it took in ms.
     */
    public void reportSdkTokenResult(int status, int code, long spendTime) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "REPORT_SDK_TOKEN_RESULT",
                false, String.valueOf(status), String.valueOf(code), String.valueOf(spendTime));
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * The server's answer to the token upload: 0 on success, otherwise the error code.
     */
    public void reportTokenUpload(int code, @Nullable String token, long spendTime) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "REPORT_DEVICE_TOKEN_UPLOAD",
                false, String.valueOf(code), token, String.valueOf(spendTime));
        AppMonitor.INSTANCE.send(event);
    }

    public enum TokenStatus {
        Success(0),
        error(1);

        public final int value;

        TokenStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
