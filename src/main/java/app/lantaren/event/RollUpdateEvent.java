package app.lantaren.event;

/**
 * Posted when the room roll notice changed.
 */
public class RollUpdateEvent {
}
