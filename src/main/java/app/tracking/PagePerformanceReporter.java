/*
 * Sends page performance events straight to AppMonitor: load time, jank duration, a free-text jank
 * message and a personal-centre view keyed by a target uid, each as one event with the false flag.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import analytics.AnalyticsEvent;

/**
 * description ：页面性能统计
 */
public final class PagePerformanceReporter {

    @NotNull
    public static final PagePerformanceReporter instance = new PagePerformanceReporter();


    private PagePerformanceReporter() {
    }


    /**
     * Values are ordered activity name, duration, then mock, with each long turned into decimal
     * text.
     */
    public void reportPageLoadSpeed(@NotNull String activityName, long duration, long mock) {
        AppMonitor.INSTANCE.send(new AnalyticsEvent("页面加载速度", false, activityName, String.valueOf(duration),
                String.valueOf(mock)));
    }

    public void reportJank(int duration, @NotNull String page) {
        // Here duration comes before the page name, the reverse of the load-speed order.
        AppMonitor.INSTANCE.send(new AnalyticsEvent("卡顿", false, String.valueOf(duration),
                page));
    }

    public void reportJankPoint(@NotNull String message) {
        AppMonitor.INSTANCE.send(new AnalyticsEvent("卡顿埋点上报", false, message));
    }

    public void reportPersonalCenter(@NotNull String targetUid) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "个人中心",
                false,
                targetUid);
        AppMonitor.INSTANCE.send(event);
    }

}
