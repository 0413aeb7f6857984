/*
 * Event object carrying one int position set at construction.
 */
package app.event;

public class PositionEvent {
    public int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
