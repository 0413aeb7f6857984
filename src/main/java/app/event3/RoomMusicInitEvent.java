package app.event3;

/**
 * Asks the room music to load the user's songs.
 */
public class RoomMusicInitEvent {
}
