/*
 * Abstract red dot view. It starts invisible with a red oval background, lets subclasses set
 * themselves up in initView, offers show and hide, and is registered on EventBus only while it is
 * attached to a window.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brarito.guigui.R;

import androidx.annotation.Nullable;

import app.util.EventBusUtils;
import app.util.ShapeBuilder;

/**
 * 红点View
 */

public abstract class BaseReadView extends View {

    public BaseReadView(Context context) {
        this(context, null);
    }

    public BaseReadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // After the superclass constructor the dot is set INVISIBLE rather than GONE, so it keeps
        // its space in the layout while hidden.
        super(context, attrs, defStyleAttr);
        // 默认隐藏
        setVisibility(View.INVISIBLE);
        ShapeBuilder.newInstance().setOval().setBackgroundColor(R.color.c_fa5959).buildAndApply(BaseReadView.this);
        // Called from this constructor, so a subclass's own field initializers have not run yet
        // when its initView executes.
        this.initView();
    }

    public abstract void initView();

    /**
     * 显示
     */
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏
     */
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtils.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
    }
}
