/*
 * Event carrying an integer unread count, stored as given.
 */
package app.lantaren.event;

public class UnReadCountEvent {

    public int unRead;

    public UnReadCountEvent(int unRead) {
        this.unRead = unRead;
    }

}
