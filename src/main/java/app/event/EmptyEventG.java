/*
 * Declares an empty class with no fields; only its type distinguishes it.
 */
package app.event;

public class EmptyEventG {
}
