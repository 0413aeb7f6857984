/*
 * Sends room request results to AppMonitor for the room list load, joining the room server and
 * going up to the mic. Each takes a caller-supplied result code string and an optional duration,
 * sent as two values with the false flag.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import analytics.AnalyticsEvent;

/**
 * description ：房间相关统计
 */
public final class RoomReporter {

    @NotNull
    public static final RoomReporter instance = new RoomReporter();

    private RoomReporter() {
    }

    public void reportRoomListRequestResult(@NotNull String resultCode, @Nullable Long duration) {
        // resultCode is sent as given, and a null duration becomes the text "null" rather than
        // being dropped, e.g. ("0", null) sends "0" and "null".
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "1-3-0-1&ROOM_LIST_REQUEST_RESULT",
                false, resultCode, String.valueOf(duration));
        AppMonitor.INSTANCE.send(event);
    }

    public void reportRoomJoinServerResult(@NotNull String resultCode, @Nullable Long duration) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "1-4-1-1&ROOM_JOIN_SERVER_RESULT",
                false, resultCode, String.valueOf(duration));
        AppMonitor.INSTANCE.send(event);
    }


    public void reportRoomUpMicResult(@NotNull String resultCode, @Nullable Long duration) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                "1-4-0-1&ROOM_UP_MIC_RESULT",
                false, resultCode, String.valueOf(duration));
        AppMonitor.INSTANCE.send(event);
    }

}
