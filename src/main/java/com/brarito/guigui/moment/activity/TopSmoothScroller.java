/*
 * A LinearSmoothScroller slowed to 50 ms per inch, that is 50 / densityDpi ms per pixel.
 * scrollToTop uses it to glide to position 0.
 */
package com.brarito.guigui.moment.activity;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 50F / displayMetrics.densityDpi;
    }
}
