package com.brarito.guigui.userCenter.view.font.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import textanim.AnimationListener;

/**
 * Base of the animated text views: each subclass animates from the current text to the one given
 * to animateText, driven by a progress from 0 to 1, and reports the end to its listener.
 */
public abstract class HTextView extends AppCompatTextView {

    public HTextView(Context context) {
        this(context, null);
    }

    public HTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void animateText(CharSequence text);

    public abstract void setAnimationListener(AnimationListener listener);

    public abstract void setProgress(float progress);
}
