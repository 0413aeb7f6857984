/*
 * Singleton that reports long-link connection events (start, bind, success, disconnect, error,
 * network change, reconnect, RTT) to AppMonitor as AnalyticsEvents. Every method turns its
 * arguments into strings, builds an event named with the matching LONG_LINK_LABEL literal, and
 * reports it at once, keeping no state between calls.
 */
package app.longlink.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.AnalyticsEvent;

import app.device2.AppMonitor;

public final class LongLinkTracker {
    @NonNull
    public final static String LONG_LINK_LABEL_1 = "长链接开始";
    @NonNull
    public final static String LONG_LINK_LABEL_2 = "长链接成功";
    @NonNull
    public final static String LONG_LINK_LABEL_3 = "长链接断开";
    @NonNull
    public final static String LONG_LINK_LABEL_4 = "长链接错误";
    @NonNull
    public final static String LONG_LINK_LABEL_5 = "长链接绑定";
    @NonNull
    public final static String LONG_LINK_LABEL_6 = "长链接重连";
    @NonNull
    public final static String LONG_LINK_LABEL_7 = "长链接网络";
    @NonNull
    public final static String LONG_LINK_LABEL_8 = "长链接RTT";
    @NonNull
    public final static LongLinkTracker INSTANCE = new LongLinkTracker();

    public final void reportStart(@Nullable String current, @Nullable Integer currentStatus, @Nullable Integer oldStatus) {
        // The only method that calls factory.create directly and fills all three value fields.
        // Null statuses stay null, so currentStatus 2 with oldStatus null gives "2" and null.
        AnalyticsEvent event = AnalyticsEvent.factory.create("长链接开始", false, current, currentStatus != null ? currentStatus.toString() : null, oldStatus != null ? oldStatus.toString() : null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }

    public final void reportBind(@Nullable Integer bindStatus, @Nullable String current, @Nullable String last) {
        // Field order is bind status first, then current and last, unlike reportStart, which puts
        // current first.
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接绑定", false, bindStatus != null ? bindStatus.toString() : null, current, last, 2, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }

    public final void reportSuccess(@Nullable String type) {
        // Success, disconnect and error each fill only the first value field, with their single
        // string argument.
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接成功", false, type, null, null, 26, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }

    public final void reportDisconnect(@Nullable String type) {
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接断开", false, type, null, null, 26, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }

    public final void reportError(@Nullable String msg) {
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接错误", false, msg, null, null, 26, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }

    public final void reportNetworkChange(boolean network, @Nullable Integer changeType) {
        // The boolean is sent as "true" or "false"; a null changeType stays null.
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接网络", false, String.valueOf(network), changeType != null ? changeType.toString() : null, null, 18, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }

    public final void reportReconnect(@NonNull String where, boolean isForce) {
        // where is required to be non-null and goes first; isForce follows as "true" or "false".
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接重连", false, where, String.valueOf(isForce), null, 18, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }


    public final void reportRtt(long rtt, @Nullable String url) {
        // rtt is sent as a decimal string, so 120 becomes "120", with the url in the second field.
        AnalyticsEvent event = AnalyticsEvent.EventFactory.create$default(AnalyticsEvent.factory, "长链接RTT", false, String.valueOf(rtt), url, null, 18, null);
        AppMonitor monitor = AppMonitor.INSTANCE;
        monitor.report(event);
    }
}
