/*
 * Holder pairing a target id string with a long lastTime value.
 */
package app.event4;

public class ConversationEvent {

    public String targetId;
    public long lastTime;

    public ConversationEvent(String targetId, long lastTime) {
        this.targetId = targetId;
        this.lastTime = lastTime;
    }
}
