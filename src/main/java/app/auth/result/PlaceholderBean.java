/*
 * Declares a class with no fields or methods of its own.
 */
package app.auth.result;

public class PlaceholderBean {
}
