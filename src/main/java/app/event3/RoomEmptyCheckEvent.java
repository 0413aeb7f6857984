package app.event3;

/**
 * Asks the room user list to check whether it is empty.
 */
public class RoomEmptyCheckEvent {
}
