package event;

/**
 * Posted when the user's game cards changed.
 */
public class GameCardChangeEvent {
}
