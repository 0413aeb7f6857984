/*
 * A RecyclerView that, on every touch event it receives, tells its parent not to intercept, so its
 * own scrolling keeps the gesture.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatchRecycleView extends RecyclerView {
    public DispatchRecycleView(Context context) {
        this(context, null, 0);
    }

    public DispatchRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DispatchRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // 禁止父布局拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // The request is repeated on each event because a parent ViewGroup clears it when a new
        // gesture begins.
        return super.dispatchTouchEvent(motionEvent);
    }
}
