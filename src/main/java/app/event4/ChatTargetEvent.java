/*
 * Holder that carries a single target id string.
 */
package app.event4;

public class ChatTargetEvent {

    public String targetId;

    public ChatTargetEvent(String targetId) {
        this.targetId = targetId;
    }
}
