/*
 * Font choices for FontHelper; allTypes returns a new array holding all four.
 */
package font;

public enum FontType {
    No, DinBold, GameFont,YouSheHei;

    public static FontType[] allTypes() {
        return new FontType[]{No, DinBold, GameFont,YouSheHei};
    }
}
