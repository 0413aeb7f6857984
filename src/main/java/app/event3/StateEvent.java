/*
 * Event carrying one int state value, which the constructor stores as given.
 */
package app.event3;

public class StateEvent {
    /**
     * 状态
     */
    public int state;

    public StateEvent(int state) {
        this.state = state;
    }

}
