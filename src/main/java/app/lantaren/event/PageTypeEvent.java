/*
 * Event carrying an integer page type.
 */
package app.lantaren.event;

public class PageTypeEvent {

    public int pageType;

    public PageTypeEvent(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Builds the event and posts it on the default EventBus in one call.
     */
    public static void postPageType(int pageType) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new PageTypeEvent(pageType));
    }
}
