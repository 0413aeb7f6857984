/*
 * Holder that carries a single int user id.
 */
package app.event4;

public class UserIdEvent {
    public int userId;

    public UserIdEvent(int userId) {
        this.userId = userId;
    }
}
