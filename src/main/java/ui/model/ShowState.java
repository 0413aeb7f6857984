/*
 * Wraps one public, mutable boolean that is set through the constructor.
 */
package ui.model;

public class ShowState {
    public boolean isShow;

    public ShowState(boolean isShow) {
        this.isShow = isShow;
    }
}
