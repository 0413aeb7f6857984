/*
 * Event pairing an int user id with a remarks string, both set by the constructor.
 */
package app.event3;

public class UserRemarksEvent {
    /**
     * 用户ID
     */
    public int userId;
    /**
     * 备注
     */
    public String remarks;


    public UserRemarksEvent(int userId, String remarks) {
        this.remarks = remarks;
        this.userId = userId;
    }
}
