package app.event3;

/**
 * Posted when the title given to the user userId was removed.
 */
public class UserTitleRemovedEvent {
    public int userId;

    public UserTitleRemovedEvent(int userId) {
        this.userId = userId;
    }
}
