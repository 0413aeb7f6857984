package app.tracking;

import analytics.AnalyticsEvent;

/**
 * Takes tracking events for upload, and gives the facts that go with every upload (app, device,
 * user, time, environment); the batch upload runs on a timer that it starts and stops.
 */
public interface EventReporter {
    void report(AnalyticsEvent event);

    String getAppVersion();

    String getAppId();

    String getCurrentTime();

    String getDeviceId();

    String getUserId();

    String getEnvironment();

    void initTimer();

    void stopTimer();
}
