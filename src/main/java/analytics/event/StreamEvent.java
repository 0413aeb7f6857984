package analytics.event;

import analytics.AnalyticsEvent;
import app.device2.AppMonitor;

/**
 * Reports the state changes and errors of the room's audio stream player.
 */
public final class StreamEvent {
    public static final StreamEvent INSTANCE = new StreamEvent();

    private StreamEvent() {
    }

    public void logPlayState(String state, String code) {
        AppMonitor.INSTANCE.report(new AnalyticsEvent("STREAM_PLAY_STATE", false, state, code));
    }

    public void logError(String code) {
        AppMonitor.INSTANCE.report(new AnalyticsEvent("STREAM_ERROR", false, code));
    }
}
