/*
 * Checks and masks user-entered text: a digits-only test, an ID number format test, and masking of
 * phone numbers, digit sequences and names for display. isDigits and maskPhone are static, while
 * isIdCard, maskDigits and maskName are called through INSTANCE. The masking methods keep the
 * input length and return the empty string for null input.
 */
package app.util;

import android.text.TextUtils;

import java.io.IOException;
import java.util.regex.Pattern;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nMatchUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MatchUtils.kt\ncom/byet/guigui/utils/MatchUtils\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,102:1\n434#2:103\n507#2,5:104\n1188#2,3:109\n*S KotlinDebug\n*F\n+ 1 MatchUtils.kt\ncom/byet/guigui/utils/MatchUtils\n*L\n28#1:103\n28#1:104,5\n37#1:109,3\n*E\n")
public final class MatchUtils {
    @org.jetbrains.annotations.NotNull
    public static final MatchUtils INSTANCE = new MatchUtils();

    @kotlin.jvm.JvmStatic
    public static final boolean isDigits(@org.jetbrains.annotations.NotNull String content) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        // matches() requires the whole string to be ASCII digits 0–9, so "" and "12a" give false
        // and "007" gives true.
        return Pattern.compile("[0-9]+").matcher(content).matches();
    }

    @kotlin.jvm.JvmStatic
    @org.jetbrains.annotations.NotNull
    public static final String maskPhone(@org.jetbrains.annotations.Nullable String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Example: "12345678901" becomes "123****8901". A string with no run of 11 digits comes
        // back unchanged.
        if (phone != null) {
            // Hides the middle four digits of every 11-digit run.
            String masked = new kotlin.text.Regex("(\\d{3})\\d{4}(\\d{4})").replace(phone, "$1****$2");
            if (masked != null) {
                return masked;
            }
        }
        return "";
    }

    public final boolean isIdCard(@org.jetbrains.annotations.NotNull String idCard) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idCard, "idCard");
        // Two layouts pass. The first has 18 characters: six digits starting with 1–9, a year
        // starting 18, 19, 2 or 3, month 01–12, a day, three digits, then a digit or X/x. The
        // second has 15 digits with a two-digit year. Only the shape is checked, so day 31 passes
        // with any month.
        return Pattern.compile("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)").matcher(idCard).matches();
    }

    @org.jetbrains.annotations.NotNull
    public final String maskDigits(@org.jetbrains.annotations.Nullable String text) throws IOException {
        if (text != null) {
            // The first pass collects the digits, the second masks them, and the third writes them
            // back over the digit positions of the original text.
            StringBuilder filtered = new StringBuilder();
            int lastIndex = text.length() - 1;
            int index = 0;
            if (lastIndex >= 0) {
                while (true) {
                    int nextIndex = index + 1;
                    char ch = text.charAt(index);
                    // Character.isDigit also accepts non-ASCII digits. The write-back loop uses
                    // the same test, so both passes agree on which characters count.
                    if (Character.isDigit(ch)) {
                        filtered.append(ch);
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            String digits = filtered.toString();
            // With four digits or fewer nothing is masked, and the text, non-digits included, is
            // returned as given.
            if (digits.length() <= 4) {
                return text;
            }
            // Masks the middle part of the digits, keeping about a third at the start and a third at the end.
            int maskStart = digits.length() / 3;
            int maskEnd = digits.length() - maskStart;
            StringBuilder maskedBuilder = new StringBuilder();
            int lastDigitIndex = digits.length() - 1;
            if (lastDigitIndex >= 0) {
                int digitIndex = 0;
                while (true) {
                    int nextDigitIndex = digitIndex + 1;
                    char digit = digits.charAt(digitIndex);
                    // Masked indices are maskStart up to maskEnd - 1. For 10 digits, maskStart = 3
                    // and maskEnd = 7, so indices 3 to 6 are masked: "0123456789" becomes
                    // "012****789".
                    if (maskStart <= digitIndex && digitIndex < maskEnd) {
                        maskedBuilder.append('*');
                    } else {
                        maskedBuilder.append(digit);
                    }
                    if (digitIndex == lastDigitIndex) {
                        break;
                    }
                    digitIndex = nextDigitIndex;
                }
            }
            String masked = maskedBuilder.toString();
            // Puts the masked digits back at the positions of the original digits.
            StringBuilder result = new StringBuilder(text);
            int maskedIndex = 0;
            // masked holds exactly one character per digit in text, so maskedIndex never passes its
            // end.
            for (int position = 0; position < text.length(); position++) {
                // Non-digits keep their places: "ab12-345-67" has 7 digits, so maskStart is 2 and
                // maskEnd is 5, the digits become "12***67" and the result is "ab12-***-67".
                if (Character.isDigit(text.charAt(position))) {
                    result.setCharAt(position, masked.charAt(maskedIndex));
                    maskedIndex++;
                }
            }
            return result.toString();
        }
        return "";
    }

    @org.jetbrains.annotations.NotNull
    public final String maskName(@org.jetbrains.annotations.Nullable String name) {
        String result;
        // Null, empty or whitespace-only names give "". Names of one or two characters are
        // returned unmasked.
        if (name != null && !kotlin.text.StringsKt.isBlank(name)) {
            int length = name.length();
            if (length <= 2) {
                result = name;
            } else {
                // The branch is chosen by length: 3, 4, 5–6, 7 and 8 each have their own rule.
                // Every length of 9 or more takes the same rule, and the trailing name branch is
                // never reached.
                result = length != 3 ? length != 4 ? length != 5 ? length != 6 ? length != 7 ? length != 8 ? (9 > length || length >= 12) ? length > 11 ? kotlin.text.StringsKt.replaceRange(name, 3, length - 4, kotlin.text.StringsKt.repeat("*", length - 7)).toString() : name : kotlin.text.StringsKt.replaceRange(name, 3, length - 4, kotlin.text.StringsKt.repeat("*", length - 7)).toString() : kotlin.text.StringsKt.replaceRange(name, 3, length - 1, kotlin.text.StringsKt.repeat("*", length - 4)).toString() : kotlin.text.StringsKt.replaceRange(name, 3, length - 2, kotlin.text.StringsKt.repeat("*", length - 5)).toString() : kotlin.text.StringsKt.replaceRange(name, 2, length - 2, kotlin.text.StringsKt.repeat("*", length - 4)).toString() : kotlin.text.StringsKt.replaceRange(name, 2, length - 2, kotlin.text.StringsKt.repeat("*", length - 4)).toString() : kotlin.text.StringsKt.replaceRange(name, 1, 3, "**").toString() : kotlin.text.StringsKt.replaceRange(name, 1, 2, "*").toString();
            }
            // Worked results by length: "ABC" gives "A*C", "ABCD" gives "A**D", "ABCDE" gives
            // "AB*DE", "ABCDEF" gives "AB**EF", "ABCDEFG" gives "ABC**FG" and "ABCDEFGH" gives
            // "ABC****H". From 9 on, the first 3 and last 4 stay, so "ABCDEFGHIJ" gives
            // "ABC***GHIJ".
            return result;
        }
        return "";
    }
}
