/*
 * Event carrying a mic hide state as a string value.
 */
package app.lantaren.event;

public class MicHideStateEvent {

    public String micHideState;

    public MicHideStateEvent(String micHideState) {
        this.micHideState = micHideState;
    }

}
