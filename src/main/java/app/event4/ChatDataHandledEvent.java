package app.event4;

/**
 * Posted when a chat page has handled its loaded data.
 */
public class ChatDataHandledEvent {
}
