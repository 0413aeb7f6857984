/*
 * Draws its picture cropped to fill the view and clipped to the oval inside its bounds, then
 * strokes an optional ring over the edge. onSizeChanged rebuilds the oval path for each new size,
 * and onDraw clips with it.
 */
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
 * ImageView clipped to the oval (a circle when square) that fills its bounds, with an optional
 * ring around it (setBorderWidth in dp, setBorderColor).
 */
public class OvalImageView extends AppCompatImageView {

    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int borderWidth;

    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Crop scaling fills the whole oval with the picture rather than leaving empty bands
        // inside it.
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * @param borderWidth ring width in dp; 0 draws no ring
     */
    public void setBorderWidth(int borderWidth) {
        // Stored in px; onDraw draws the ring only when this is above 0 and insets it by half of
        // it.
        this.borderWidth = DensityUtils.dp2px(getContext(), borderWidth);
        borderPaint.setStrokeWidth(this.borderWidth);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addOval(bounds, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring the saved state removes the clip, so the ring is drawn without it.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // A stroke is centred on its line, so insetting by half the width keeps the ring
            // inside the view. For example, a 4px ring on a 100px view runs along an oval from 2
            // to 98.
            float inset = borderWidth / 2f;
            canvas.drawOval(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, borderPaint);
        }
    }
}
