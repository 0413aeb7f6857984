/*
 * Event with one flag; passing a null Boolean throws on unboxing.
 */
package app.lantaren.event;

public class InListEvent {

    public boolean isInList;

    public InListEvent(Boolean isInList) {
        this.isInList = isInList;
    }

}
