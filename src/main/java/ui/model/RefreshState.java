/*
 * Wraps one public, mutable boolean that is set through the constructor.
 */
package ui.model;

public class RefreshState {
    public boolean isRefresh;

    public RefreshState(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
