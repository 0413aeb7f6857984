/*
 * Event carrying one integer tab type, stored at construction.
 */
package app.lantaren.event;

public class TabTypeEvent {


    public TabTypeEvent(int tabType) {
        this.tabType = tabType;
    }

    public int tabType;
}
