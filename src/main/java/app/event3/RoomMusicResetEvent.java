package app.event3;

/**
 * Asks the room music to stop.
 */
public class RoomMusicResetEvent {
}
