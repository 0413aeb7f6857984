package event;

/**
 * Posted when the room's public chat was opened again.
 */
public class OpenMessageEvent {
}
