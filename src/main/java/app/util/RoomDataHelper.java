/*
 * Holds only a field-less marker event; posting an instance signals that room list data changed.
 */
package app.util;

/**
 * 首页房间数据。
 */
public final class RoomDataHelper {

    private RoomDataHelper() {
    }

    /** 房间列表数据有变化（EventBus 事件，HomeVoiceFragment 收到后刷新）。 */
    public static final class DataChangedEvent {
    }
}
