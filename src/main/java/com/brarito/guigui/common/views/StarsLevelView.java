/*
 * Draws a number of filled five-pointed stars side by side, each traced as a path around its own
 * center. setStartCount clamps the count and then asks for both a new measure and a redraw,
 * because the width depends on the count. onMeasure sizes the row from the count, and onDraw
 * reuses one Path for every star.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.DensityUtils;

/**
 * A goods grade shown as a row of gold stars (setStartCount stars, at most MAX_STARS).
 */
public class StarsLevelView extends View {

    public static final int MAX_STARS = 5;

    public int starCount;
    public final int starSize;
    public final int starSpacing;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();

    public StarsLevelView(Context context) {
        this(context, null);
    }

    public StarsLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starSize = DensityUtils.dp2px(context, 12);
        starSpacing = DensityUtils.dp2px(context, 2);
        paint.setColor(Color.parseColor("#FFD54F"));
        paint.setStyle(Paint.Style.FILL);
    }

    public void setStartCount(int count) {
        // Clamps to 0..MAX_STARS, so 7 becomes 5 and -1 becomes 0.
        starCount = Math.max(0, Math.min(count, MAX_STARS));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the stars plus the gaps between them: 3 stars of 12dp with 2dp gaps give
        // 3*12 + 2*2 = 40dp. Zero stars measure 0 instead of a negative gap.
        int width = starCount == 0 ? 0 : starCount * starSize + (starCount - 1) * starSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        float cy = getPaddingTop() + outer;
        for (int i = 0; i < starCount; i++) {
            float cx = getPaddingLeft() + i * (starSize + starSpacing) + outer;
            starPath.reset();
            // Ten points alternate between the outer tip radius and an inner radius of 0.4 times
            // it, 36 degrees apart. They start at -90 degrees, so the first tip points straight
            // up.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            canvas.drawPath(starPath, paint);
        }
    }
}
