/*
 * Carries a user id with a boolean isComplex flag in public mutable fields.
 */
package app.model;

public class UserFlags {
    public int userId;
    public boolean isComplex;

    public UserFlags(int userId, boolean isComplex) {
        this.userId = userId;
        this.isComplex = isComplex;
    }
}
