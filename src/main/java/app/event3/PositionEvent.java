/*
 * Event carrying one int position index, which the constructor stores as given.
 */
package app.event3;

public class PositionEvent {
    /**
     * 位置index
     */
    public int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
