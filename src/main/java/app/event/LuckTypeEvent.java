/*
 * Wraps one int; the constructor's id argument is stored as luckType.
 */
package app.event;

public class LuckTypeEvent {
    public int luckType;

    public LuckTypeEvent(int id) {
        this.luckType = id;
    }
}
