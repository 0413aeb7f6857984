package event;

/**
 * Posted when the user left the room.
 */
public class RoomExitEvent {
}
