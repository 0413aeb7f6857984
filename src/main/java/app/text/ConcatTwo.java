/*
 * Joins two strings in order, and a null argument appears as "null".
 */
package app.text;

public final class ConcatTwo {
    public static String concat(String leftText, String rightText) {
        return leftText + rightText;
    }
}
