/*
 * Sends push and notification-setting events to AppMonitor. Both push-state reports share one
 * event name and differ only in the state code placed before the push id: "1" for on and "3" for
 * other. The getters return the kind codes "1" and "2" for callers. The constants are compile-time
 * strings, so declaring them after the methods does not change their values.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import analytics.AnalyticsEvent;

/**
 * description ：上报推送状态
 */
public final class PushReporter {

    @NotNull
    public static final PushReporter instance = new PushReporter();

    private PushReporter() {
    }

    public void reportPushStateOn(@NotNull String pushId) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "2-6-0-1&REPORT_PUSH_STATE",
                false, pushStateOnValue, pushId);
        AppMonitor.INSTANCE.send(event);
    }

    public void reportPushStateOther(@NotNull String pushId) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "2-6-0-1&REPORT_PUSH_STATE",
                false, pushStateOtherValue, pushId);
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * Values go in as where first, then dismissed as decimal text, the reverse of the parameter
     * order.
     */
    public void reportClickMicAlert(int dismissed, @NotNull String where) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "2-7-0-1&REPORT_CLICK_MIC_ALERT",
                false, where, String.valueOf(dismissed));
        AppMonitor.INSTANCE.send(event);
    }

    public void reportClickPushSetting(@NotNull String where) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "2-8-0-1&REPORT_CLICK_PUSH_SETTING",
                false, where);
        AppMonitor.INSTANCE.send(event);
    }

    public void reportClickPushGuide() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "2-9-0-1&REPORT_CLICK_PUSH_GUIDE",
                false);
        AppMonitor.INSTANCE.send(event);
    }

    @NotNull
    public String getPushKindOn() {
        return pushKindOnValue;
    }

    @NotNull
    public String getPushKindOff() {
        return pushKindOffValue;
    }

    /**
     * State codes sit before the push id in the push-state event; they share text with the kind
     * codes but are separate fields.
     */
    @NotNull
    public static final String pushStateOnValue = "1";

    @NotNull
    public static final String pushStateOffValue = "2";

    @NotNull
    public static final String pushStateOtherValue = "3";

    @NotNull
    public static final String pushKindOnValue = "1";

    @NotNull
    public static final String pushKindOffValue = "2";
}
