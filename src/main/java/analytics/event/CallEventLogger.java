package analytics.event;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsEvent;
import app.device2.AppMonitor;

/**
 * Times a call to the server (such as leaving the mic) and reports how long it took and its
 * result code: start and end are paired by the same key.
 */
public final class CallEventLogger {
    public static final CallEventLogger instance = new CallEventLogger();

    private final Map<String, Long> startTimes = new HashMap<>();

    private CallEventLogger() {
    }

    public synchronized void start(String key) {
        startTimes.put(key, System.currentTimeMillis());
    }

    /**
     * Reports the call under key with its result code ("0" on success); a key that was never
     * started reports a cost of -1.
     */
    public synchronized void end(String code, String key) {
        Long start = startTimes.remove(key);
        long cost = start == null ? -1 : System.currentTimeMillis() - start;
        AppMonitor.INSTANCE.report(new AnalyticsEvent("CALL_END", false, key, code, String.valueOf(cost)));
    }
}
