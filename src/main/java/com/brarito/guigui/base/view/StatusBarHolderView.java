/*
 * A blank View that measures itself as tall as the status bar height from DensityUtils, whatever
 * height its layout asks for, and takes its width from the parent's measure spec.
 */
package com.brarito.guigui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.JvmOverloads;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DensityUtils;

public final class StatusBarHolderView extends View {
    @JvmOverloads
    public StatusBarHolderView(@NonNull Context context) {
        // The shorter constructors chain down to the three-argument one with null attributes and
        // style 0.
        this(context, null, 0);
    }

    @Override

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec size for AT_MOST and EXACTLY, and the suggested minimum
        // only for UNSPECIFIED. The height ignores heightMeasureSpec completely.
        setMeasuredDimension(
                View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec),
                DensityUtils.getStatusBarHeight()
        );
    }

    @JvmOverloads
    public StatusBarHolderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public StatusBarHolderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
