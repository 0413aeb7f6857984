/*
 * Sends two user-detail page events to AppMonitor, the page opening and the moment entrance click,
 * each built by AnalyticsEvent.Companion.create with a fixed coded name, the false flag and no
 * values. The shared instance keeps no state between calls.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import analytics.AnalyticsEvent;

/**
 * description ：用户详情上报
 */
public final class UserDetailsReporter {

    @NotNull
    public static final UserDetailsReporter instance = new UserDetailsReporter();


    private UserDetailsReporter() {
    }

    /**
     * 用户详情页被打开
     */
    public void reportUserDetailsPageOpens() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-2-0-1&USER_DETAILS_PAGE_OPENS",
                false);
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 用户详情页碎碎念入口被点击
     */
    public void reportUserDetailsMomentEntranceClick() {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "4-2-0-2&USER_DETAILS_MOMENT_ENTRANCE_CLICK",
                false);
        AppMonitor.INSTANCE.send(event);
    }

}
