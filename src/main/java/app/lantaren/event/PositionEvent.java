/*
 * Event carrying a single integer position, stored as given.
 */
package app.lantaren.event;

public class PositionEvent {

    public int position;

    public PositionEvent(int position) {
        this.position = position;
    }

}
