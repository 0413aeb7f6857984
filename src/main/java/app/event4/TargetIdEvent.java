/*
 * Holder that carries a single target id string; same shape as ChatTargetEvent.
 */
package app.event4;

public class TargetIdEvent {
    public String targetId;

    public TargetIdEvent(String targetId) {
        this.targetId = targetId;
    }
}
