/*
 * Wraps one public, mutable int tab position that is set through the constructor.
 */
package ui.model;

public class TabPosition {
    public int tabPosition;

    public TabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
