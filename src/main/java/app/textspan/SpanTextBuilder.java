package app.textspan;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpanTextBuilder {
    private List<BadgeSpan> spans = new ArrayList<>();
    private StringBuffer text = new StringBuffer();
    private int offset;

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
     * build works on a copy of the text buffer and a local offset, so calling it again gives
     * the same text.
     */
    private SpannableStringBuilder build() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String defaultString = text.toString();
        StringBuffer text = new StringBuffer(defaultString);
        int offset = 0;
        // 位置为0的span插入到文本开头
        for (BadgeSpan badgeSpan : spans) {
            if (badgeSpan.getPosition() == 0) {
                int len = badgeSpan.toString().length();
                // Position-0 badges are inserted in order, each after the previous one, so they
                // appear in the order they were added.
                text.insert(offset, badgeSpan.toString());
                offset = offset + len;
            }
        }

        builder.append(text);
        int frontLength = offset;
        offset = 0;
        for (BadgeSpan span : spans) {
            if (span.getPosition() == 0) {
                int textLen = span.toString().length();
                builder.setSpan(span, offset, offset + textLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                offset = offset + textLen;
                continue;
            }
            // With no appended text, positioned spans are skipped, since there is nothing to
            // offset into.
            if (defaultString.length() <= 0) {
                continue;
            }
            // Positioned spans are offset past the inserted front badges. Example: one front badge
            // of length 2 and position 3 starts at 5.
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
