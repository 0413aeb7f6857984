package chatevent;

/**
 * Posted when a chat page closed; targetUserId is the other user, null when not given.
 */
public class ChatPageClosedEvent {
    public String targetUserId;

    public ChatPageClosedEvent() {
    }

    public ChatPageClosedEvent(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
