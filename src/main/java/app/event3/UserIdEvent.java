/*
 * Event carrying one int user id, which the constructor stores as given.
 */
package app.event3;

public class UserIdEvent {
    /**
     * 用户ID
     */
    public int userId;

    public UserIdEvent(int userId) { this.userId = userId; }
}
