/*
 * Provides static text helpers. removeInvisible strips the two characters listed in a shared
 * replacement table, which the static initializer fills once. lastPathSegment and isDigits only
 * inspect their input.
 */
package text;

import java.util.ArrayList;
import java.util.List;

public class TextCleaner {

    public static final String hangulFiller = "\u3164";
    public static final String zeroWidthSpace = "\u200b";
    public static final String empty = "";

    public static final List<Replacement> replacements = new ArrayList<>();

    static {
        replacements.add(new Replacement(hangulFiller, empty));
        replacements.add(new Replacement(zeroWidthSpace, empty));
    }

    public static String removeInvisible(String origin) {
        if (origin == null || origin.isEmpty() || replacements.isEmpty()) return origin;
        for (Replacement replacement : replacements) {
            // replaceAll reads from as a regular expression. Both registered characters match
            // literally, and the entries are applied in list order.
            origin = origin.replaceAll(replacement.getFrom(), replacement.getTo());
        }
        return origin;
    }

    public static class Replacement {
        public final String from;
        public final String to;

        public Replacement(String from, String to) {
            this.from = from;
            this.to = to;
        }

        public String getTo() {
            return to;
        }

        public String getFrom() {
            return from;
        }
    }


    public static String lastPathSegment(String origin) {
        if (origin == null || origin.length() == 0) return "";
        // split drops trailing empty strings, so "a/b/" gives "b". "/" yields an empty array, so
        // it returns "".
        String[] splits = origin.split("/");
        return splits.length > 0 ? splits[splits.length - 1] : "";
    }

    public static boolean isDigits(String s) {
        // Empty input returns true, and null input throws. Character.isDigit also accepts
        // non-ASCII Unicode digits.
        for (int i = s.length(); --i >= 0; ) {
            if (!Character.isDigit(s.charAt(i)))
                return false;
        }
        return true;
    }

}
