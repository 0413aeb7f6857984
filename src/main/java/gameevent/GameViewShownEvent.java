package gameevent;

/**
 * Posted when the room game view was shown.
 */
public class GameViewShownEvent {
}
