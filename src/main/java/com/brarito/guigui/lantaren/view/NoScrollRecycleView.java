/*
 * A RecyclerView whose touch handling can be turned off with scrollEnabled. When the flag is
 * false, both the intercept and touch handlers return false without calling super, so drags do not
 * scroll the list and touches are not consumed here. Scrolling from code is not affected, because
 * only the touch methods are overridden.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.JvmOverloads;

/**
 * @Description: 禁止滑动的RecycleView
 */
public final class NoScrollRecycleView extends RecyclerView {

    /**
     * True by default, so the view behaves as a normal RecyclerView until setScrollEnabled(false)
     * is called.
     */
    public boolean scrollEnabled = true;// 初始化设置为true

    @JvmOverloads
    public NoScrollRecycleView(@NonNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public NoScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public NoScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        // The && short-circuits, so RecyclerView's handling is skipped entirely while scrolling is
        // disabled.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    /**
     * 设置是否允许scroll
     */
    public final void setScrollEnabled(boolean enable) {
        scrollEnabled = enable;
    }
}
