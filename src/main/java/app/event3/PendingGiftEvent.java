package app.event3;

/**
 * Posted when a gift is waiting to be shown.
 */
public class PendingGiftEvent {
}
