package event;

/**
 * Posted when a noble or level animation view removed itself.
 */
public class DismissEvent {
}
