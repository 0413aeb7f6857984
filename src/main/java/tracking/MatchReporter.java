/*
 * Builds an analytics event named by roomMatchEvent from the room name and duration and hands it
 * straight to AppMonitor; nothing is kept between calls.
 */
package tracking;

import analytics.AnalyticsEvent;
import app.device2.AppMonitor;

/**
 * description ：房间匹配成功上报（房间名、匹配耗时毫秒）
 */
public final class MatchReporter {

    public static final String roomMatchEvent = "房间匹配";

    private MatchReporter() {
    }

    public static void report(String roomName, long duration) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(roomMatchEvent, false, roomName, duration);
        AppMonitor.INSTANCE.send(event);
    }
}
