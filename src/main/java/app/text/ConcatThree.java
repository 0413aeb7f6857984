/*
 * Joins three strings in order, and a null argument appears as "null".
 */
package app.text;

public final class ConcatThree {
    public static String concat(String firstText, String secondText, String thirdText) {
        return firstText + secondText + thirdText;
    }
}
