/*
 * Custom view that draws one dashed line through its center, either horizontally or vertically.
 * The constructor reads dash length, gap, stroke width, color and orientation from the
 * DashLineView styleable and builds a stroke Paint with a DashPathEffect. onDraw then draws a line
 * across the full width or height, and setBgColor recolors that paint and asks for a redraw.
 */
package com.brarito.guigui.achievement.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

public class DashLineView extends View {
    public static int HORIZONTAL = 0;
    public static int VERTICAL = 1;
    public int orientation;
    public Paint paint;

    public DashLineView(Context context) {
        this(context, null);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        // Any orientation value other than HORIZONTAL (0) falls through to the vertical branch.
        if (this.orientation == HORIZONTAL) {
            // Half the height centers the line, and the stroke is drawn evenly on both sides of
            // it.
            float height = getHeight() * 0.5f;
            canvas.drawLine(0.0f, height, getWidth(), height, this.paint);
            return;
        }
        float width = getWidth() * 0.5f;
        canvas.drawLine(width, 0.0f, width, getHeight(), this.paint);
    }

    public void setBgColor(@NonNull int color) {
        this.paint.setColor(color);
        invalidate();
    }

    public DashLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.DashLineView, 0, 0);
        int dashLength;
        int dashGap;
        int lineWidth;
        int color;
        try {
            // Attributes are read by index, so 0 to 4 must match the declared order in the
            // styleable. The defaults are a 5px dash, a 5px gap, a 3px stroke and a fixed default
            // color.
            dashLength = attributes.getDimensionPixelSize(0, 5);
            dashGap = attributes.getDimensionPixelSize(1, 5);
            lineWidth = attributes.getDimensionPixelSize(2, 3);
            color = attributes.getColor(3, -16777216);
            this.orientation = attributes.getInt(4, HORIZONTAL);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            attributes.recycle();
        }
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(lineWidth);
        Paint dashPaint = this.paint;
        // Alternating on and off lengths: with the defaults, 5px is drawn, then 5px is skipped,
        // starting at phase 0.
        float[] intervals = new float[2];
        intervals[0] = dashLength;
        intervals[1] = dashGap;
        dashPaint.setPathEffect(new DashPathEffect(intervals, 0.0f));
    }
}
