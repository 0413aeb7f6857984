/*
 * Posts a fresh TextUpdateNotifier instance on the default EventBus.
 */
package event2;

import org.greenrobot.eventbus.EventBus;

public class TextUpdateNotifier {
    public static void notifyUpdate() {
        EventBus.getDefault().post(new TextUpdateNotifier());
    }
}
