/*
 * Event with one flag; a null Boolean argument throws on unboxing.
 */
package app.lantaren.event;

public class UpEvent {
    public UpEvent(Boolean isUp) {
        this.isUp = isUp;
    }

    public boolean isUp;
}
