/*
 * Event carrying one integer room mode state value.
 */
package app.lantaren.event;

public class RoomModeEvent {

    public int state;

    public RoomModeEvent(int state) {
        this.state = state;
    }
}
