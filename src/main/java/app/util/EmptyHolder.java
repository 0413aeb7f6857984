/*
 * Declares an empty final class that has no members and no behaviour.
 */
package app.util;

public final class EmptyHolder {
}
