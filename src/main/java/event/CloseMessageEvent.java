package event;

/**
 * Posted when the room's public chat was closed.
 */
public class CloseMessageEvent {
}
