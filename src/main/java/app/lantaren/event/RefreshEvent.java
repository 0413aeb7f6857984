/*
 * Field-less event, plus a helper that posts a new instance on the default EventBus.
 */
package app.lantaren.event;

public class RefreshEvent {

    public static void postRefresh() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
    }

}
