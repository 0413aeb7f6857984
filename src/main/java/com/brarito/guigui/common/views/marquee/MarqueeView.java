/*
 * A ViewFlipper that turns each message into a single-line, end-ellipsized TextView and flips
 * between them every INTERVAL ms. The in animation slides the new line up from one view height
 * below, and the out animation slides the old line up by its own height. Both run over
 * ANIM_DURATION, so the two lines move up together.
 */
package com.brarito.guigui.common.views.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical news ticker: shows its messages one line at a time, each scrolling up out of sight
 * as the next comes in, round and round while there is more than one.
 */
public class MarqueeView<T> extends ViewFlipper {

    public static final int INTERVAL = 3000;
    public static final long ANIM_DURATION = 500L;

    public final List<T> messages = new ArrayList<>();
    public int textColor = 0xFF222222;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startWithList(List<T> list) {
        // Stops the flipping, removes the views and copies the list before rebuilding, so a
        // repeated call replaces the old lines instead of adding to them. A null list leaves the
        // ticker empty.
        stopFlipping();
        removeAllViews();
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        for (T message : messages) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(textColor);
            // String.valueOf renders each message with toString, and a null message as the text
            // "null".
            textView.setText(String.valueOf(message));
            addView(textView);
        }
        // With fewer than two messages the flipping never starts, so a lone line stays put.
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    public void setMessages(List<T> list) { startWithList(list); }

    public void setTextColor(int color) {
        // The color is stored for lines built later and applied now to the lines already shown.
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }
}
