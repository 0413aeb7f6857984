/*
 * Embeds an Android View inline in text by drawing it where the span's characters would be. The
 * constructor measures and lays out the view once at a fixed size. getSize reports that width and
 * widens the line metrics to fit the view's height, and draw paints the view centred between the
 * line's top and bottom.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ViewSpan extends ReplacementSpan {
    public View view;

    public ViewSpan(@NonNull View view, int width, int height) {
        //精确计算显示的宽和高
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);

        //设置Layout尺寸
        view.layout(0, 0, width, height);
        // After layout the view's bounds are (0, 0, width, height); getSize and draw read them
        // back through getRight and getBottom.
        this.view = view;
    }

    /**
     * 绘制区域
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // save and restore keep the translation from moving anything drawn after this span.
        canvas.save();
        //绘制居中
        canvas.translate(x, top + (bottom - top - view.getBottom()) / 2);
        view.draw(canvas);
        canvas.restore();
    }

    /**
     * 测量区域
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        //居中对齐
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt tptFontMetricsInt = paint.getFontMetricsInt();
            // Example: view height 40 and text height 20 give bottom 20 and top -20. Both are then
            // shifted up by 5 to 15 and -25, so the line grows to fit the view and the view sits
            // slightly above the text's centre.
            int tHeight = tptFontMetricsInt.bottom - tptFontMetricsInt.top;
            int bottom = (rect.bottom - rect.top) / 2;
            int top = -bottom;
            top -= tHeight / 4;
            bottom -= tHeight / 4;
            //设置对齐方式
            fontMetricsInt.ascent = top;
            fontMetricsInt.top = top;
            fontMetricsInt.descent = bottom;
            fontMetricsInt.bottom = bottom;
        }

        // rect.right equals the width given to the constructor, because layout started at 0.
        return rect.right;
    }
}
