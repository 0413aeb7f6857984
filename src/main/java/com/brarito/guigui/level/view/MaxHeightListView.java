/*
 * Applies an optional height cap read from XML: readAttributes stores the pixel size of
 * mhlv_max_height at construction, and onMeasure swaps in an AT_MOST spec of that size, so the
 * list sums its rows and stops at the cap.
 */
package com.brarito.guigui.level.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.brarito.guigui.R;

/**
 * ListView that grows with its rows up to app:mhlv_max_height and scrolls beyond it; zero or
 * less means no cap.
 */
public class MaxHeightListView extends ListView {

    public int maxHeight;

    public MaxHeightListView(Context context) {
        super(context);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightListView);
        // An absent attribute gives 0, which onMeasure treats as no cap.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightListView_mhlv_max_height, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap replaces the parent's height spec: three 60 px rows measure 180 under a 300 cap,
        // while ten rows measure 300 and scroll.
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
