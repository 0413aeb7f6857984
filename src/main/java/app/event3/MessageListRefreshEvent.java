package app.event3;

/**
 * Posted when several rows of the room message list changed.
 */
public class MessageListRefreshEvent {
}
