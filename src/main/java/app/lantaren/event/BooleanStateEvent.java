/*
 * Event carrying a single true or false state value.
 */
package app.lantaren.event;

public class BooleanStateEvent {
    public boolean state;

    public BooleanStateEvent(boolean state) {
        this.state = state;
    }
}
