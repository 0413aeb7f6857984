/*
 * Event carrying one boolean flag taken from the isOpen argument.
 */
package app.lantaren.event;

public class OpenInVisibleEvent {

    public boolean openInVisible;

    public OpenInVisibleEvent(boolean isOpen) {
        this.openInVisible = isOpen;
    }

}
