package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.DensityUtils;

/**
 * ImageView with rounded corners: the picture is clipped to a rounded rectangle whose corner
 * radius (dp) is set with setCornerRadius; a radius of 0 leaves the picture square. Once a
 * border color is set, a 1dp border in that color follows the outline.
 */
public class NiceImageView extends AppCompatImageView {

    public int cornerRadius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean hasBorder;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        hasBorder = true;
        invalidate();
    }

    /**
     * @param borderWidth border width in dp
     */
    public void setBorderWidth(int borderWidth) {
        borderPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), borderWidth));
        invalidate();
    }

    /**
     * @param cornerRadius corner radius in dp
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = DensityUtils.dp2px(getContext(), cornerRadius);
        updatePath();
        invalidate();
    }

    public void updatePath() {
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        updatePath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius <= 0) {
            super.onDraw(canvas);
        } else {
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
        if (hasBorder) {
            float inset = borderPaint.getStrokeWidth() / 2f;
            canvas.drawRoundRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
