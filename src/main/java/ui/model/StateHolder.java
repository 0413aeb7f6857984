/*
 * Wraps one public, mutable int state that is set through the constructor.
 */
package ui.model;

public class StateHolder {
    public int state;

    public StateHolder(int state) {
        this.state = state;
    }
}
