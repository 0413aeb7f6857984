// Stand-in for com.jaygoo.widget.RangeSeekBar (RangeSeekBar), which no registry serves: a
// single-thumb seek bar over a value range, optionally in steps (with a drawable per step); the
// thumb is dragged or set with setProgress, and each change goes to the OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RangeSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Drawable> stepsDrawables = new ArrayList<>();

    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float value;
    private int steps;
    private OnRangeChangedListener listener;
    private final float thumbRadius;
    private final float trackHeight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Here attrs only reach View, and the bar always starts at 0 to 100 with fixed colours and
     * sizes; the library reads its range, mode, colours and steps from these XML attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackHeight = 2 * density;
        trackPaint.setColor(0xFFD7D7D7);
        progressPaint.setColor(0xFF4BD962);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        minProgress = min;
        maxProgress = max;
        setValue(value, false);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    /** Divides the bar into this many steps; the thumb stops on them. 0 for no steps. */
    public void setSteps(int steps) {
        this.steps = Math.max(0, steps);
        invalidate();
    }

    public void setStepsDrawable(List<Integer> stepsDrawableIds) {
        stepsDrawables.clear();
        if (stepsDrawableIds != null) {
            for (Integer id : stepsDrawableIds) {
                stepsDrawables.add(id != null ? getContext().getDrawable(id) : null);
            }
        }
        invalidate();
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    public SeekBarState[] getRangeSeekBarState() {
        SeekBarState left = new SeekBarState();
        left.value = value;
        left.indicatorText = String.valueOf(value);
        left.isMin = value <= minProgress;
        left.isMax = value >= maxProgress;
        SeekBarState right = new SeekBarState();
        right.value = maxProgress;
        right.indicatorText = String.valueOf(maxProgress);
        right.isMax = true;
        return new SeekBarState[]{left, right};
    }

    private void setValue(float newValue, boolean fromUser) {
        float v = Math.max(minProgress, Math.min(maxProgress, newValue));
        if (steps > 0 && maxProgress > minProgress) {
            float stepSize = (maxProgress - minProgress) / steps;
            v = minProgress + Math.round((v - minProgress) / stepSize) * stepSize;
        }
        value = v;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, maxProgress, fromUser);
        }
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float width() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(float v) {
        float range = maxProgress - minProgress;
        return left() + (range > 0 ? (v - minProgress) / range : 0f) * width();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = left();
        float end = start + width();
        canvas.drawRect(start, cy - trackHeight / 2, end, cy + trackHeight / 2, trackPaint);
        float thumbX = xOf(value);
        canvas.drawRect(start, cy - trackHeight / 2, thumbX, cy + trackHeight / 2, progressPaint);
        if (steps > 0 && !stepsDrawables.isEmpty()) {
            int size = (int) thumbRadius;
            for (int i = 0; i < stepsDrawables.size(); i++) {
                Drawable d = stepsDrawables.get(i);
                if (d == null) {
                    continue;
                }
                float stepValue = minProgress + i * (maxProgress - minProgress) / Math.max(1, stepsDrawables.size() - 1);
                int x = (int) xOf(stepValue);
                d.setBounds(x - size / 2, (int) cy - size / 2, x + size / 2, (int) cy + size / 2);
                d.draw(canvas);
            }
        }
        canvas.drawCircle(thumbX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setValue(valueAt(event.getX()), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float valueAt(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - left()) / width()));
        return minProgress + fraction * (maxProgress - minProgress);
    }
}
