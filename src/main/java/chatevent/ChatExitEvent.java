package chatevent;

/**
 * Posted when the user left a chat page.
 */
public class ChatExitEvent {
}
