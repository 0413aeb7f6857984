/*
 * post sends a fresh, field-less instance on the default EventBus.
 */
package app.keyboard;

import org.greenrobot.eventbus.EventBus;

public class CrossDayEvent {
    public static void post(){
        EventBus.getDefault().post(new CrossDayEvent());
    }
}
