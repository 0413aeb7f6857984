/*
 * Sends network events to AppMonitor: an HTTP status record per call and a device info record.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import analytics.AnalyticsEvent;

/**
 * description ：网络状态码记录
 */
public final class NetworkReporter {

    @NotNull
    public static final NetworkReporter instance = new NetworkReporter();


    private NetworkReporter() {

    }

    // 2-1-0-2&REPORT_HTTP_STATUS
    public void reportHttpStatus(@Nullable String endpoint, @Nullable Integer errorCode, @Nullable Long duration) {
        // endpoint is passed unchanged, possibly null, while a null errorCode or duration becomes
        // the text "null" through String.valueOf(Object).
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "2-1-0-2&REPORT_HTTP_STATUS",
                false, endpoint, String.valueOf(errorCode), String.valueOf(duration));
        AppMonitor.INSTANCE.send(event);
    }

    // 2-1-0-4&REPORT_DEVICE_INFO
    public void reportDeviceInfo(@Nullable String deviceInfo) {
        // A null deviceInfo sends nothing; otherwise the string goes out with the true flag,
        // unlike the HTTP event.
        if (deviceInfo == null) return;
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "2-1-0-4&REPORT_DEVICE_INFO",
                true, deviceInfo);
        AppMonitor.INSTANCE.send(event);
    }


}
