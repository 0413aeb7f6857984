/*
 * Event object carrying one boolean flag set at construction.
 */
package app.event;

public class ChangeEvent {

    public boolean isChange;

    public ChangeEvent(boolean isChange) {
        this.isChange = isChange;
    }
}
