package event;

/**
 * Posted when the room was entered and is ready.
 */
public class RoomReadyEvent {
}
