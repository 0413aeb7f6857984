/*
 * Event pairing an int user id with a title string, both set by the constructor.
 */
package app.event3;

public class UserTitleEvent {
    /**
     * 用户ID
     */
    public int userId;
    /**
     *  称号
     */
    public String title;

    public UserTitleEvent(int userId, String title) {
        this.userId = userId;
        this.title = title;
    }
}
