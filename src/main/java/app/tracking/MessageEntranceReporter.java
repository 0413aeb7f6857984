/*
 * Sends two click events to AppMonitor, each built with AnalyticsEvent.Companion.create from a
 * fixed coded name, the false flag and no values. The shared instance holds no state, so either
 * method can be called at any time and as often as needed.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import analytics.AnalyticsEvent;

/**
 * description ：好友碎碎念入口点击
 */
public final class MessageEntranceReporter {


    @NotNull
    public static final MessageEntranceReporter instance = new MessageEntranceReporter();


    private MessageEntranceReporter() {
    }

    /**
     * 消息界面碎碎念点击
     */
    public void reportMessageEntranceClick() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-1-0-2&MESSAGE_MOMENT_ENTRANCE_CLICK",
                false);
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 首页Tab, 消息Tab被点击
     */
    public void reportHomeTabMessageClick() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-1-0-1&HOME_TAB_MESSAGE_CLICK",
                false);
        AppMonitor.INSTANCE.send(event);
    }
}
