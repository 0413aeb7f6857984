package app.event3;

/**
 * Posted when one message was added at the end of the room message list.
 */
public class MessageAddedEvent {
}
