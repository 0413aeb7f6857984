/*
 * Event carrying a single visibility flag set at construction.
 */
package app.lantaren.event;

public class VisibleEvent {

    public boolean visible;

    public VisibleEvent(boolean visible) {
        this.visible = visible;
    }

}
