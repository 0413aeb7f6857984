/*
 * Singleton that reports analytics events to AppMonitor for pushes over the long link and for the
 * start and finish of its refresh. Each method builds an AnalyticsEvent through the factory's
 * defaulting create call, with the event name plus up to two string fields, and reports it at
 * once.
 */
package app.longlink.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.AnalyticsEvent;

import app.device2.AppMonitor;

public final class LongLinkPushTracker {
    @NonNull
    public final static String LABEL_1 = "长链接推送";
    @NonNull
    public final static String LABEL_2 = "长链接刷新完成";
    @NonNull
    public final static String LABEL_3 = "长链接刷新启动";
    @NonNull
    public final static LongLinkPushTracker INSTANCE = new LongLinkPushTracker();

    public final void reportPush(@Nullable Integer type, @Nullable String requestId) {
        // type becomes its decimal string, or null, so 5 is sent as "5"; the event name is the
        // same literal as LABEL_1.
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接推送", false, type != null ? type.toString() : null, requestId, null, 18, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }

    public final void reportRefreshFinished(@Nullable String current, @Nullable String last) {
        // Both strings are passed as given, current first and last second; the event name matches
        // LABEL_2.
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接刷新完成", false, current, last, null, 18, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }

    public final void reportRefreshStarted(@Nullable String current, @Nullable String last) {
        // Same field layout as reportRefreshFinished, under the LABEL_3 name.
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接刷新启动", false, current, last, null, 18, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }
}
