/*
 * Event holding an int type that defaults to zero; the static post method creates one with the
 * given type and posts it to the default EventBus.
 */
package app.event3;

public class TypeEvent {

    /**
     * 类型
     */
    public int type = 0;

    /**
     * 发送事件
     */
    public static void post(int type) {
        TypeEvent tabEvent = new TypeEvent();
        tabEvent.type = type;
        org.greenrobot.eventbus.EventBus.getDefault().post(tabEvent);
    }
}
