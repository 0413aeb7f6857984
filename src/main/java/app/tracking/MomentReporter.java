/*
 * Sends moment-page events to AppMonitor: a plain page-open event and a request result carrying a
 * status code and a size.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import analytics.AnalyticsEvent;

/**
 * description ：碎碎念统计
 */
public final class MomentReporter {

    @NotNull
    public static final MomentReporter instance = new MomentReporter();


    private MomentReporter() {
    }

    /**
     * 4-3-0-1 碎碎念首页被点击
     */
    public void reportMomentPageOpens() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-3-0-1&MOMENT_PAGE_OPENS",
                false);
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 请求获取碎碎念数据
     */
    public void reportMomentRequestStatus(int code, long size) {
        // Both numbers become decimal text, so a code of 0 with a size of 12 sends "0" and "12";
        // the long size is not narrowed.
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-3-0-2&MOMENT_REQUEST_STATUS",
                false, String.valueOf(code), String.valueOf(size));
        AppMonitor.INSTANCE.send(event);
    }

}
