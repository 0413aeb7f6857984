/*
 * Combines plain text with BadgeSpans into one Spannable. Text from appendText and appendContent
 * goes into a single buffer. build puts the strings of position-0 badges in front, in the order
 * the badges were added, then appends the text and attaches each badge. A position-0 badge covers
 * its own prefix slice; any other badge covers its string's length in the text, starting at its
 * position.
 */
package app.textspan;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpanTextBuilder {
    private List<BadgeSpan> spans = new ArrayList<>();
    /**
     * Both appendText and appendContent append here.
     */
    private StringBuffer text = new StringBuffer();

    public static SpanTextBuilder create() {
        return new SpanTextBuilder();
    }

    public SpanTextBuilder addSpan(BadgeSpan span) {
        spans.add(span);
        return this;
    }

    public SpanTextBuilder appendText(CharSequence text) {
        this.text.append(text);
        return this;
    }


    public void applyTo(final TextView textView) {
        textView.setText(build());
    }

    /**
     * build leaves the text buffer unchanged, so calling it again gives the same text.
     */
    private SpannableStringBuilder build() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String defaultString = text.toString();
        // 位置为0的span插入到文本开头
        for (BadgeSpan badgeSpan : spans) {
            if (badgeSpan.getPosition() == 0) {
                // Position-0 badges are appended in order, so they appear in the order they were
                // added.
                builder.append(badgeSpan.toString());
            }
        }
        // The other badges' positions are counted from the end of this prefix.
        int frontLength = builder.length();
        builder.append(defaultString);
        // Walks the prefix in the same order it was built, so each position-0 span covers exactly
        // its own string.
        int offset = 0;
        for (BadgeSpan span : spans) {
            if (span.getPosition() == 0) {
                int textLen = span.toString().length();
                builder.setSpan(span, offset, offset + textLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                offset = offset + textLen;
                continue;
            }
            // With no text, only the prefix badges are attached.
            if (defaultString.length() <= 0) {
                continue;
            }
            // Example: prefix "VIP" (3) and text "Hello world" with badge "Lv" at position 6 give
            // the range 9 to 11, so the badge replaces "wo" on screen. A range past the end makes
            // setSpan throw IndexOutOfBoundsException.
            builder.setSpan(span, frontLength + span.getPosition(), frontLength + span.getPosition() +
                    span.toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    public SpanTextBuilder appendContent(CharSequence text) {
        this.text.append(text);
        return this;
    }

}
