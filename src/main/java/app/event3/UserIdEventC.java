package app.event3;

/**
 * Event that carries only a user ID, set once at construction.
 */
public class UserIdEventC {
    public int userId;

    public UserIdEventC(int userId) {
        this.userId = userId;
    }
}
