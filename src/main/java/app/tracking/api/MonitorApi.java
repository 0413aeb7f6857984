package app.tracking.api;

import analytics.AnalyticsEvent;

/**
 * The monitor's side of event tracking: it takes events and runs the timer that uploads the
 * stored ones in batches.
 */
public interface MonitorApi {

    void report(AnalyticsEvent event);

    void initTimer();

    void stopTimer();
}
