/*
 * Host side of a game session: it supplies the user id and receives named events.
 */
package app.game;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GameHost {
    @NotNull String getUserId();
    void sendEvent(@Nullable String eventName, @Nullable String data);
}
