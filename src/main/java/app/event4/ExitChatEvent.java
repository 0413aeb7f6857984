package app.event4;

/**
 * Posted when the user left the chat with friendUserId.
 */
public class ExitChatEvent {
    public String friendUserId;

    public ExitChatEvent(String friendUserId) {
        this.friendUserId = friendUserId;
    }
}
