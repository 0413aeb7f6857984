/*
 * Draws TextView text with a horizontal multi-color gradient shader instead of a plain color.
 * setShaderColor stores the colors and builds a LinearGradient across the measured width. While
 * the gradient is on, onSizeChanged rebuilds it for the new width. setTextColor drops the gradient
 * and goes back to a solid color. lastText lets callers skip re-applying unchanged text.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 支持渐变色文字的AppCompatTextView
 */
public class NenoTextView extends AppCompatTextView {

    public Paint paint;
    public LinearGradient gradient;
    public boolean gradientEnabled = false;
    public Matrix matrix = new Matrix();
    public int gradientOffset = 0;
    public int[] gradientColors = new int[2];
    public int gradientWidth;
    public String lastText = "";

    public NenoTextView(Context context) {
        this(context, null);
    }

    public NenoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NenoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @return 如果true就continue而不执行任何操作
     */
    public boolean setTextIfChanged(String text) {
        // Returns true when text matches the last value, so the caller can skip work; otherwise it
        // records the text and returns false. A null text throws here.
        if (text.equals(lastText)) {
            return true;
        }
        lastText = text;
        return false;
    }

    public boolean isGradientEnabled() {
        return gradientEnabled;
    }

    public void updateGradient() {
        // LinearGradient needs at least two colors; this check also covers the null that
        // setTextColor leaves behind.
        if (gradientColors == null || gradientColors.length < 2) {
            return;
        }
        paint = getPaint();
        // Spans x from 0 to gradientWidth with the colors evenly spaced, since positions is null;
        // CLAMP extends the end colors past that width.
        gradient = new LinearGradient(0, 0, gradientWidth, 0, gradientColors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (gradientEnabled) {
            gradientWidth = getMeasuredWidth();
            if (gradientWidth > 0) {
                updateGradient();
            }
        } else {
            paint = getPaint();
            paint.setShader(null);
        }
    }

    public void setShaderColor(int[] colors) {
        // The gradient is rebuilt with the new colors at once; onSizeChanged rebuilds it again
        // when the width changes.
        this.gradientColors = colors;
        gradientWidth = getMeasuredWidth();
        updateGradient();

        gradientEnabled = true;
    }

    @Override
    public void setTextColor(int color) {
        // Turns the gradient off and clears the shader from the paint, so the plain color shows.
        gradientEnabled = false;
        gradientColors = null;
        // Clearing lastText makes the next setTextIfChanged call with any non-empty text report a
        // change.
        lastText = "";
        getPaint().setShader(null);
        super.setTextColor(color);
    }
}
