/*
 * Lets the superclass measure as usual, then forces the width to equal the measured height, so the
 * knob stays square whatever width its layout asks for.
 */
package com.brarito.guigui.userCenter.view.swtich;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView as wide as it is high (the height decides): the knob of RMSwitch.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For a 48 px tall measure with any width spec, the final size is 48 by 48.
        int size = getMeasuredHeight();
        setMeasuredDimension(size, size);
    }
}
