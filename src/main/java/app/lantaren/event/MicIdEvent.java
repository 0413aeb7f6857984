/*
 * Event carrying one integer mic id, stored as given.
 */
package app.lantaren.event;

public class MicIdEvent {

    public int micId;

    public MicIdEvent( int micId) {
        this.micId = micId;
    }
}
