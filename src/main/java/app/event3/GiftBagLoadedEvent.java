package app.event3;

/**
 * Posted when the gift bag states were loaded.
 */
public class GiftBagLoadedEvent {
}
