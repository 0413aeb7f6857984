/*
 * Event carrying a single open or closed boolean flag.
 */
package app.lantaren.event;

public class OpenStateEvent {

    public boolean isOpen;

    public OpenStateEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

}
