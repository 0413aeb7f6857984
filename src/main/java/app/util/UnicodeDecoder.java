/*
 * Turns escaped hex character codes in a string back into characters, but only for CJK ideographs
 * and CJK, general or fullwidth punctuation. decodeUnicode splits the text and parses each piece.
 * It asks isCjkChar whether a parsed code is kept.
 */
package app.util;

import java.util.List;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

public final class UnicodeDecoder {
    public static final UnicodeDecoder INSTANCE = new UnicodeDecoder();

    // Splits the text at each backslash-u and turns a leading four-digit hex code back into its
    // character when that character is CJK or punctuation; on unexpected errors the input is returned as is.
    public final String decodeUnicode(String unicode) {
        StringBuffer stringBuffer = new StringBuffer();
        List<String> split = new Regex("\\\\u").split(unicode, 0);

        String[] StringArrayDecode = split.toArray(new String[0]);
        int length = StringArrayDecode.length;
        for (int i = 0; i < length; i++) {
            try {
                // Pieces shorter than four characters, such as a short text before the first
                // escape, are appended unchanged.
                if (StringArrayDecode[i].length() >= 4) {
                    String strSubstring = StringArrayDecode[i].substring(0, 4);
                    try {
                        // Four hex digits give one char, e.g. 4e2d is U+4E2D in CJK Unified
                        // Ideographs, so it replaces those digits and the rest of the piece
                        // follows it.
                        char c = (char) Integer.parseInt(strSubstring, CharsKt.checkRadix(16));
                        if (isCjkChar(c)) {
                            stringBuffer.append(c);
                            String strSubstring2 = StringArrayDecode[i].substring(4);
                            stringBuffer.append(strSubstring2);
                        } else {
                            // A code outside the accepted blocks leaves the whole piece unchanged.
                            stringBuffer.append(StringArrayDecode[i]);
                        }
                    } catch (NumberFormatException unused) {
                        // Non-hex digits such as zz12 also keep the piece unchanged.
                        stringBuffer.append(StringArrayDecode[i]);
                    }
                } else {
                    stringBuffer.append(StringArrayDecode[i]);
                }
            } catch (NumberFormatException unused2) {
                stringBuffer.append(StringArrayDecode[i]);
            } catch (Exception unused3) {
                return unicode;
            }
        }
        String strToString = stringBuffer.toString();
        return strToString;
    }

    /**
     * Accepts six Unicode blocks: CJK unified ideographs with extension A, CJK compatibility
     * ideographs, general punctuation, CJK symbols and punctuation, and halfwidth and fullwidth
     * forms.
     */
    public final boolean isCjkChar(char c) {
        Character.UnicodeBlock unicodeBlockOf = Character.UnicodeBlock.of(c);
        return unicodeBlockOf == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                unicodeBlockOf == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                unicodeBlockOf == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                unicodeBlockOf == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                unicodeBlockOf == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                unicodeBlockOf == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }
}
