package app.event;

/**
 * Asks the collection page to reload.
 */
public class CollectionUpdateEvent {
}
