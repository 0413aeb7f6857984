package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout of the gift-info pages (the no-data block of the biography and marking tabs).
 */
public class GiftDetailLinearLayout extends LinearLayout {

    public GiftDetailLinearLayout(Context context) {
        super(context);
    }

    public GiftDetailLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftDetailLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
