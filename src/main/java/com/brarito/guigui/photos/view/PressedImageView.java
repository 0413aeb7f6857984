/*
 * Fades the image to 60 percent opacity while the view is pressed and back to full opacity on
 * release, by hooking setPressed.
 */
package com.brarito.guigui.photos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that dims while it is pressed, so a tapped photo shows the touch.
 */
public class PressedImageView extends AppCompatImageView {

    public static final float PRESSED_ALPHA = 0.6f;

    public PressedImageView(Context context) {
        this(context, null);
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Each release sets alpha to 1, overwriting any other alpha set on this view.
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
