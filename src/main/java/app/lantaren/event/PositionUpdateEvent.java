/*
 * Event with one integer position, same shape as PositionEvent.
 */
package app.lantaren.event;

public class PositionUpdateEvent {

    public int position;

    public PositionUpdateEvent(int position) {
        this.position = position;
    }

}
