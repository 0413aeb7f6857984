package com.brarito.guigui.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen picture viewer: the picture fits the view, and can be pinched, dragged and
 * double-tapped to zoom. The code can also animate the whole picture into a rect
 * (animateToRect) or animate an extra transform on it (animateToMatrix), as the opening
 * transition of a viewer does.
 */
public class BigImageView extends AppCompatImageView {

    public static final float MAX_SCALE = 4f;
    public static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Rect and matrix arithmetic for the transitions.
     */
    public static class MatrixHelper {

        /**
         * Puts content of srcWidth x srcHeight into container as the scale type would and writes
         * the rect it takes into result.
         */
        public static void computeScaleRect(RectF container, float srcWidth, float srcHeight, ScaleType scaleType, RectF result) {
            float cw = container.width();
            float ch = container.height();
            float scale;
            if (scaleType == ScaleType.CENTER_CROP) {
                scale = Math.max(cw / srcWidth, ch / srcHeight);
            } else if (scaleType == ScaleType.CENTER) {
                scale = 1f;
            } else if (scaleType == ScaleType.CENTER_INSIDE) {
                scale = Math.min(1f, Math.min(cw / srcWidth, ch / srcHeight));
            } else if (scaleType == ScaleType.FIT_XY) {
                result.set(container);
                return;
            } else {
                scale = Math.min(cw / srcWidth, ch / srcHeight);
            }
            float w = srcWidth * scale;
            float h = srcHeight * scale;
            result.set(container.centerX() - w / 2f, container.centerY() - h / 2f, container.centerX() + w / 2f, container.centerY() + h / 2f);
        }

        /**
         * Writes into result the scale-and-translate that carries rect from onto rect to.
         */
        public static void computeTransform(RectF from, RectF to, Matrix result) {
            result.setRectToRect(from, to, Matrix.ScaleToFit.FILL);
        }
    }

    /** Picture fitted to the view. */
    public final Matrix baseMatrix = new Matrix();
    /** The user's zoom and drag. */
    public final Matrix touchMatrix = new Matrix();
    /** Set by animateToMatrix. */
    public final Matrix extraMatrix = new Matrix();
    /** Carries the whole view rect onto the rect of animateToRect. */
    public final Matrix frameMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public ValueAnimator matrixAnimator;
    public ValueAnimator rectAnimator;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                touchMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentScale() > 1f) {
                    touchMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentScale() > 1f) {
                    touchMatrix.reset();
                } else {
                    touchMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public float currentScale() {
        float[] values = new float[9];
        touchMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (touchMatrix == null) {
            // Called by the super constructor for android:src, before this class's fields are set;
            // onSizeChanged fits the picture later.
            return;
        }
        touchMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    public void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(touchMatrix);
        drawMatrix.postConcat(extraMatrix);
        drawMatrix.postConcat(frameMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Animates the picture so that the whole view rect lands on rect (view coordinates); a
     * duration of 0 jumps there at once.
     */
    public void animateToRect(RectF rect, long duration) {
        Matrix target = new Matrix();
        MatrixHelper.computeTransform(new RectF(0, 0, getWidth(), getHeight()), rect, target);
        if (rectAnimator != null) {
            rectAnimator.cancel();
        }
        rectAnimator = animateMatrix(frameMatrix, target, duration);
    }

    /**
     * Animates the extra transform on the picture to matrix; a duration of 0 jumps at once.
     */
    public void animateToMatrix(Matrix matrix, long duration) {
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }
        matrixAnimator = animateMatrix(extraMatrix, new Matrix(matrix), duration);
    }

    public ValueAnimator animateMatrix(final Matrix current, Matrix target, long duration) {
        final float[] from = new float[9];
        final float[] to = new float[9];
        current.getValues(from);
        target.getValues(to);
        if (duration <= 0) {
            current.set(target);
            applyMatrix();
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        final float[] values = new float[9];
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                values[i] = from[i] + (to[i] - from[i]) * f;
            }
            current.setValues(values);
            applyMatrix();
        });
        animator.start();
        return animator;
    }
}
