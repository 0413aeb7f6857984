package event;

/**
 * Posted when a game card was edited.
 */
public class GameCardChangedEvent {
}
