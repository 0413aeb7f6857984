/*
 * Draws a run of text at its own pixel size and optional color, centred vertically in the line
 * rather than on the shared baseline. draw and getSize both build their paint through
 * createTextPaint, so the measured width and the drawn glyphs use the same size.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import app.util.LogUtils2;

public class VerticalCenterSpan extends ReplacementSpan {
    public float fontSizePx;
    /**
     * -1 means keep the incoming paint's color. Because -1 is also opaque white (0xFFFFFFFF),
     * passing opaque white has the same effect as passing no color.
     */
    public int color = -1;

    /**
     * @param fontSize 字号，单位：px
     */
    public VerticalCenterSpan(float fontSize) {
        fontSizePx = fontSize;
    }

    /**
     * @param fontSize  单位：px
     */
    public VerticalCenterSpan(float fontSize, int colorInt) {
        fontSizePx = fontSize;
        color = colorInt;
    }

    /**
     * 复制画笔并应用字号和颜色
     */
    public final TextPaint createTextPaint(Paint oldPaint) {
        // Copying the paint leaves the layout's own paint unchanged; the copy also has fake bold
        // turned off.
        TextPaint paint = new TextPaint(oldPaint);
        paint.setFakeBoldText(false);
        if (color != -1) {
            paint.setColor(color);
        }
        paint.setTextSize(fontSizePx);
        return paint;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence subSequence = text.subSequence(start, end);
        TextPaint textPaint = createTextPaint(paint);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        LogUtils2.log("VerticalCenterSpan", "y:" + y + " descent:" + fontMetrics.descent + " ascent:" + fontMetrics.ascent + " bottom:" + bottom + " top:" + top);
        // Centres the text vertically between the line's top and bottom.
        float baseline = (top + bottom) / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;
        canvas.drawText(subSequence.toString(), x, baseline, textPaint);

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence subSequence = text.subSequence(start, end);
        TextPaint textPaint = createTextPaint(paint);
        // The width is the substring measured with the span's paint and truncated to int. fm is
        // not modified here.
        return (int) textPaint.measureText(subSequence.toString());
    }
}
