/*
 * Event carrying the integer id of one mic.
 */
package app.lantaren.event;

public class MicLockEvent {

    public int micId;

    public MicLockEvent(int micId) {
        this.micId = micId;
    }

}
