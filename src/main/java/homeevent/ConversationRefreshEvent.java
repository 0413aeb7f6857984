package homeevent;

/**
 * Asks the conversation list to reload.
 */
public class ConversationRefreshEvent {
}
