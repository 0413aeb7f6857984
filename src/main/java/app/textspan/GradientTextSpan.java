/*
 * Paints the covered characters with a horizontal linear gradient, and also forces fill style and
 * a text size of DensityUtils.toPx(11F). The gradient's start and end x come from startIndex and
 * length multiplied by that text size, as an estimate of where the characters sit.
 */
package app.textspan;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.annotation.ColorInt;

import app.util.DensityUtils;

/**
 * 渐变文本
 */
public class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    //渐变颜色
    int[] colors;
    /**
     * Counts of characters, used only to estimate the gradient's x range.
     */
    int length;
    int startIndex;

    public GradientTextSpan(int startIndex, int length, int[] colors) {
        this.colors = colors;
        this.length = length;
        this.startIndex = startIndex;
    }

    /**
     * Varargs form; LinearGradient throws if fewer than two colors are given.
     */
    public static GradientTextSpan create(int startIndex, int length, @ColorInt int... colors){
        return new GradientTextSpan(startIndex, length, colors);
    }

    @Override
    public void updateDrawState(TextPaint p) {
        p.setStyle(Paint.Style.FILL);
        p.setTextSize(DensityUtils.toPx(11F));
        // Example: text size 30px, startIndex 2 and length 5 give start 30 and end 120. Colours
        // are spread evenly (null positions), and CLAMP keeps the edge colours beyond that range.
        float start = p.getTextSize() * (startIndex - 1);
        float end = p.getTextSize() * (startIndex + length - 3);
        p.setShader(new LinearGradient(start, 0, end, 0, colors, null, Shader.TileMode.CLAMP));
    }
}
