/*
 * Wraps one public, mutable boolean that is set through the constructor.
 */
package ui.model;

public class RedPointState {
    public boolean isShowRedPoint;

    public RedPointState(boolean isShowRedPoint) {
        this.isShowRedPoint = isShowRedPoint;
    }
}
