package event;

/**
 * Posted when a post was updated.
 */
public class PostUpdateEvent {
}
