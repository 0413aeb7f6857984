package appevent;

/**
 * Asks the room mic list to take the user onto a mic.
 */
public class AutoMicUpEvent {
}
