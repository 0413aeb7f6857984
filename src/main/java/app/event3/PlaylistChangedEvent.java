package app.event3;

/**
 * Posted when the room playlist changed.
 */
public class PlaylistChangedEvent {
}
