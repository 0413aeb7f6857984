/*
 * Wraps a single int user id in a public mutable field.
 */
package app.model;

public class UserIdRecord{
    public int userId;

    public UserIdRecord(int userId) {
        this.userId = userId;
    }
}
