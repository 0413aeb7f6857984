/*
 * Event carrying one int user id, which the constructor stores as given.
 */
package app.event3;

public class UserProfileUpdateEvent {
    /**
     * 用户ID
     */
    public int userId;

    public UserProfileUpdateEvent(int userId){ this.userId = userId;}
}
