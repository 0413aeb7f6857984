/*
 * Sends two game events, entry and status, through AppMonitor; each pairs an optional error code
 * with an optional time value, both turned into strings before the event is built.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import analytics.AnalyticsEvent;

/**
 * description ：游戏状态
 */
public final class GameStateReporter {

    @NotNull
    public static final String gameStatusEvent = "游戏状态";

    @NotNull
    public static final String gameEnterEvent = "游戏进入";

    @NotNull
    public static final GameStateReporter instance = new GameStateReporter();


    private GameStateReporter() {

    }

    /**
     * Unlike String.valueOf, the ternaries keep a null code or time as a real null argument rather
     * than the text "null"; a code of 3 and a time of 1500 give "3" and "1500".
     */
    public void reportGameEnter(@Nullable Integer errorCode, @Nullable Long time) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                gameEnterEvent, false, errorCode != null ? errorCode.toString() : null,
                time != null ? time.toString() : null);
        AppMonitor.INSTANCE.send(event);
    }

    public void reportGameStatus(@Nullable Integer errorCode, @Nullable Long duration) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
                gameStatusEvent, false, errorCode != null ? errorCode.toString() : null, duration != null ?
                        duration.toString() : null);
        AppMonitor.INSTANCE.send(event);
    }
}
