package event;

/**
 * Asks the open chat page to close.
 */
public class ChatCloseEvent {
}
