/*
 * Draws WAVE_COUNT filled circles around the view's center, with radius and alpha driven by one
 * shared progress value. startWave runs a looping linear animator from 0 to 1 over WAVE_DURATION
 * ms that stores progress and invalidates. onDraw offsets each ring's phase by i/WAVE_COUNT so the
 * rings are evenly spaced. stopWave, which also runs on detach, drops the animator, and onDraw
 * draws nothing without one.
 */
package com.brarito.guigui.lantaren.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.brarito.guigui.R;

/**
 * The ripple around a speaking mic seat: while started, rings grow from the start radius to the
 * end radius and fade out on the way, one after another.
 */
public class WaveView extends View {

    public static final long WAVE_DURATION = 1500L;
    public static final int WAVE_COUNT = 3;

    public float startRadius;
    public float endRadius;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public float progress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setStartRadius(int startRadius) {
        this.startRadius = startRadius;
        invalidate();
    }

    public void setEndRadius(int endRadius) {
        this.endRadius = endRadius;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startWave() {
        // A running animator is kept, so repeated calls neither stack animators nor reset the
        // phase.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(WAVE_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopWave() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopWave();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn unless startWave has run since the last stopWave; this is how stopWave
        // clears the rings.
        if (animator == null) {
            return;
        }
        // A non-positive end radius falls back to half the smaller side: a 200 by 160 px view
        // gives 80.
        float end = endRadius > 0 ? endRadius : Math.min(getWidth(), getHeight()) / 2f;
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < WAVE_COUNT; i++) {
            // With start 40, end 80 and progress 0.5, ring 1 gets fraction (0.5 + 1/3) % 1 ≈ 0.83,
            // radius ≈ 73 and alpha ≈ 17% of the base; when the fraction wraps to 0, the ring
            // starts again small and opaque.
            float fraction = (progress + (float) i / WAVE_COUNT) % 1f;
            float radius = startRadius + (end - startRadius) * fraction;
            paint.setAlpha((int) (baseAlpha * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        // Puts the base alpha back so the next frame scales from it, not from the last ring's
        // faded value.
        paint.setAlpha(baseAlpha);
    }
}
