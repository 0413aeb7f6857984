package com.brarito.guigui.common.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The separated-box password input of the teen-mode pages: the same box row as StrokeEditText,
 * whose TextChangedListener it shares.
 */
public class SeparatedEditText extends StrokeEditText {

    public SeparatedEditText(Context context) {
        super(context);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
