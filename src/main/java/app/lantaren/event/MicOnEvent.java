/*
 * Event carrying one integer mic id and nothing else.
 */
package app.lantaren.event;

public class MicOnEvent {

    public int micId;



    public MicOnEvent(int micId) {

        this.micId = micId;

    }

}
