/*
 * Wraps the default EventBus so that register and unregister first check the current registration,
 * which makes repeated calls for the same subscriber no-ops.
 */
package app.util;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    /**
     * 解除EventBus 注册
     */
    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }


    /**
     * 注册EventBus
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

}
