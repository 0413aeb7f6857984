/*
 * Clips the image to a path kept in clipPath: onSizeChanged rebuilds it from the new size as
 * either an oval filling the view or a rectangle with corners rounded by radius, and onDraw clips
 * the canvas to it around the normal image drawing. The constructor reads shape and radius once
 * from the layout attributes. The path is only rebuilt on a size change, so a later change to
 * shape or radius does not reshape the clip until the view is resized again.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarito.guigui.R;

/**
 * ImageView clipped to the shape its layout asks for (app:siv_shape): a rectangle with
 * app:siv_radius corners (the default) or an oval.
 */
public class ShapeImageView extends AppCompatImageView {

    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_OVAL = 1;

    /**
     * Any value other than SHAPE_OVAL is built as a rounded rectangle, but only SHAPE_RECTANGLE
     * can skip clipping in onDraw.
     */
    public int shape = SHAPE_RECTANGLE;
    /**
     * Corner radius in pixels, as getDimension converts the layout value; 0 when the attribute is
     * not set.
     */
    public float radius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
            // Missing attributes fall back to a rectangle with radius 0, which draws unclipped.
            shape = a.getInt(R.styleable.ShapeImageView_siv_shape, SHAPE_RECTANGLE);
            radius = a.getDimension(R.styleable.ShapeImageView_siv_radius, 0f);
            // The TypedArray must be recycled once read, since the framework reuses these arrays.
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds cover the whole view and ignore padding; a 200 by 100 view gives an oval 200
        // wide and 100 tall.
        bounds.set(0, 0, w, h);
        clipPath.reset();
        if (shape == SHAPE_OVAL) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A rectangle with no rounding would clip nothing, so the save and clip are skipped.
        if (shape == SHAPE_RECTANGLE && radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Restoring to this save count afterwards limits the clip to the image drawn by
        // super.onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
