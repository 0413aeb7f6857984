/*
 * Builds SpannableStrings that resize or recolor part of a string. Each call wraps the text in a
 * new SpannableString and applies one span with exclusive-exclusive bounds, so text inserted at
 * either edge stays unstyled.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.ColorInt;

public class SpanUtils {
    public static SpannableString sizeSpan(String oldWord, float proportion, int start) {
        // Styles from start to the end of the string.
        return sizeSpanRange(oldWord, proportion, start, oldWord.length());
    }

    public static SpannableString sizeSpanRange(String oldWord, float proportion, int start, int end) {
        SpannableString msp = new SpannableString(oldWord);
        msp.setSpan(new RelativeSizeSpan(proportion),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }


    public static SpannableString colorSpan(String oldWord, @ColorInt int color, int start) {
        return colorSpanRange(oldWord, color, start, oldWord.length());
    }

    public static SpannableString colorSpanRange(String oldWord, @ColorInt int color, int start, int end) {
        SpannableString msp = new SpannableString(oldWord);
        msp.setSpan(new ForegroundColorSpan(color),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * Returns the index of the last non-digit character, or 0 when there is none. For example,
     * "Lv12" gives 1, while "123" and "a12" both give 0.
     */
    public static int lastNonDigitIndex(String oldWord) {
        int length = 0;
        for (int i = 0; i < oldWord.length(); ++i) {
            if (!Character.isDigit(oldWord.charAt(i))) {
                length = i;
            }
        }
        return length;
    }

    public static SpannableString highlightColor(String oldWord, @ColorInt int color, String ... highLight) {
        SpannableString msp = new SpannableString(oldWord);
        for (String lightWord : highLight) {
            try {
                // indexOf finds only the first occurrence of each word. A missing word gives -1,
                // setSpan then throws, and the catch skips that word while the others are still
                // colored.
                int start = oldWord.indexOf(lightWord);
                int target = start + lightWord.length();
                msp.setSpan(new ForegroundColorSpan(color),start,target, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception ignore){
                ignore.printStackTrace();
            }
        }
        return msp;
    }
}
