package event;

/**
 * Asks the room message list to reload the gift messages.
 */
public class GiftRefreshEvent {
}
