/*
 * Sends guard-deletion dialog events through AppMonitor: the delete click, the think-again click,
 * success and failure. Each event is built with AnalyticsEvent.Companion.create from a fixed coded
 * name and the true flag; only the failure event adds a value, the error code. The reporter keeps
 * no state, so calls may come in any order.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import analytics.AnalyticsEvent;

/**
 * description ：关闭守护上报
 */
public final class GuardDeleteReporter {

    @NotNull
    public static final GuardDeleteReporter instance = new GuardDeleteReporter();

    private GuardDeleteReporter() {
    }

    /**
     * 删除守护弹框点击
     */
    public void reportGuardDeleteClick() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-4-0-1&CLICK_DELETE_GUARD",
                true);
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 删除守护再想想点击
     */
    public void reportThinkAgainClick() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-4-0-2&CLICK_THINK_AGAIN",
                true);
        AppMonitor.INSTANCE.send(event);
    }


    /**
     * 删除守护成功
     */
    public void reportGuardDeleteSuccess() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-4-0-3&DELETE_GUARD_SUCCESS",
                true);
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 删除守护失败
     */
    public void reportGuardDeleteFailed(int errorCode) {
        // The int code is sent as decimal text, e.g. 1001 becomes "1001".
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-4-0-4&DELETE_GUARD_FAILED",
                true, String.valueOf(errorCode));
        AppMonitor.INSTANCE.send(event);
    }

}
