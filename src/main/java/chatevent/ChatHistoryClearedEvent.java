package chatevent;

/**
 * Posted when the history of the chat with targetUserId was cleared.
 */
public class ChatHistoryClearedEvent {
    public String targetUserId;

    public ChatHistoryClearedEvent(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
