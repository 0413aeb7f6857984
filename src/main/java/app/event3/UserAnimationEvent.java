/*
 * Event carrying one int user id, which the constructor stores as given.
 */
package app.event3;

public class UserAnimationEvent {
    /**
     * 用户ID
     */
    public int userId;

    public UserAnimationEvent(int userId) { this.userId = userId; }
}
