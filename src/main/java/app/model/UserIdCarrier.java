/*
 * Wraps a single int user id in a public mutable field.
 */
package app.model;

public class UserIdCarrier{
    public int userId;

    public UserIdCarrier(int userId) {
        this.userId = userId;
    }
}
