/*
 * Wraps a single int user id in a public mutable field.
 */
package app.model;

public class UserIdWrapper{
    public int userId;

    public UserIdWrapper(int userId) {
        this.userId = userId;
    }
}
