/*
 * Caps a RecyclerView's height. When maxHeight is positive, measuring uses it as an AT_MOST limit,
 * so the list wraps its content up to that many pixels; otherwise the parent's height spec passes
 * through unchanged.
 */
package com.brarito.guigui.level.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

/**
 * 支持最大高度的列表
 */
public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        // This constructor reads no attributes, so maxHeight stays 0 and no cap applies until
        // setMaxHeight is called.
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads index 0 of the styleable. The current value, 0, is the default when the attribute
        // is absent.
        maxHeight = a.getLayoutDimension(0, maxHeight); // get max height if specified
        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        heightSpec = maxHeight > 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * The new cap takes effect on the next measure pass; this method requests no relayout.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
