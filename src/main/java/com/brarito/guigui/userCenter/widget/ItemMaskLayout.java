package com.brarito.guigui.userCenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

/**
 * Mask laid over a list item (layout_item_mask): a dimmed ripple background with a remove
 * button on it.
 */
public class ItemMaskLayout extends FrameLayout {

    public ItemMaskLayout(Context context) {
        this(context, null);
    }

    public ItemMaskLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_item_mask, this, true);
    }
}
