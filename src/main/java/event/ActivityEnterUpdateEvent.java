package event;

/**
 * Asks the activity entries to reload.
 */
public class ActivityEnterUpdateEvent {
}
