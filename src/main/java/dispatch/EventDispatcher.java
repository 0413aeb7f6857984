package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.AnalyticsEvent;
import app.tracking.EventReporter;

/**
 * Hands each tracking event to every registered reporter (the app registers AppMonitor at start).
 */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<EventReporter> reporters = new CopyOnWriteArrayList<>();

    private EventDispatcher() {
    }

    /**
     * Registering the same reporter again has no effect.
     */
    public void register(EventReporter reporter) {
        if (!reporters.contains(reporter)) {
            reporters.add(reporter);
        }
    }

    /**
     * Reports the event to every registered reporter on the calling thread; with none registered
     * the event is dropped.
     */
    public void dispatch(AnalyticsEvent event) {
        for (EventReporter reporter : reporters) {
            reporter.report(event);
        }
    }
}
