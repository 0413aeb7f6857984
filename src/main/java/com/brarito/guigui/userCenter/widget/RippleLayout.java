/*
 * Puts a ripple drawable in the foreground at construction and makes the view clickable so presses
 * reach it.
 */
package com.brarito.guigui.userCenter.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that shows a ripple over its content when pressed.
 */
public class RippleLayout extends FrameLayout {

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ripple is black at about 20% alpha (0x33 of 0xFF); the null content leaves the
        // children visible, and the white ColorDrawable only serves as the mask that bounds the
        // ripple.
        setForeground(new RippleDrawable(ColorStateList.valueOf(0x33000000), null, new ColorDrawable(Color.WHITE)));
        // Without clickable, a layout with no click listener would not enter the pressed state,
        // and the ripple would not show.
        setClickable(true);
    }
}
