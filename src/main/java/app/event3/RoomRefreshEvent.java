package app.event3;

/**
 * Asks the room to reload.
 */
public class RoomRefreshEvent {
}
