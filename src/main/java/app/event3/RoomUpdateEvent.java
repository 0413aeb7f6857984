package app.event3;

/**
 * Asks the room rank to reload.
 */
public class RoomUpdateEvent {
}
