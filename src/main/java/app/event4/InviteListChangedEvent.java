package app.event4;

/**
 * Posted when the room invite list changed.
 */
public class InviteListChangedEvent {
}
