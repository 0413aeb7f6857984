/*
 * draw stores the text, a copy of the caller's paint, the start offset and the color. It decodes
 * the scroll file if one exists and replaces any running animator. The animator moves the offset
 * through one full view width per SCROLL_DURATION and redraws on each frame. onDraw paints the
 * text into an offscreen layer and composites the texture over it. Attach and detach start and
 * cancel the same animator, so the scrolling runs only while the view is in a window.
 */
package com.brarito.guigui.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.brarito.guigui.main.bean.ColorNameInfo;

import java.io.File;

/**
 * Draws a colorful nickname: the text is painted, then the name's scroll texture is laid over it
 * with SRC_IN so only the letters take its colors, and the texture slides along the text without
 * end. With no texture the text keeps the plain text color.
 */
public class XfermodeView extends View {

    public static final long SCROLL_DURATION = 3000L;

    public String text;
    public Paint textPaint;
    public final Rect textBounds = new Rect();
    public float offset;
    public int textColor;
    public Bitmap texture;
    public final Paint texturePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF textureRect = new RectF();
    public ValueAnimator scrollAnimator;

    public XfermodeView(Context context) {
        this(context, null);
    }

    public XfermodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XfermodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        texturePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * @param offset where the texture starts, as a fraction of the text width
     */
    public void draw(ColorNameInfo info, String text, Paint paint, Rect bounds, float offset, int textColor) {
        this.text = text;
        // A copy, so the setColor in onDraw and any later change to the caller's paint stay apart.
        this.textPaint = new Paint(paint);
        this.textBounds.set(bounds);
        this.offset = offset;
        this.textColor = textColor;
        File scrollFile = info.getScrollFile();
        // The file is decoded on the calling thread. A null or missing file leaves texture null,
        // and the text is drawn plain.
        texture = scrollFile != null && scrollFile.exists() ? BitmapFactory.decodeFile(scrollFile.getAbsolutePath()) : null;
        // The old loop is cancelled before a new one starts, so two animators never write the
        // offset at once.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        if (texture != null) {
            // Runs from the given offset to one more, and the % 1f below folds the value back into
            // 0..1. A start of 0.7 therefore plays 0.7..1 and then 0..0.7.
            scrollAnimator = ValueAnimator.ofFloat(offset, offset + 1f);
            scrollAnimator.setDuration(SCROLL_DURATION);
            scrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scrollAnimator.setInterpolator(new LinearInterpolator());
            scrollAnimator.addUpdateListener(a -> {
                this.offset = (float) a.getAnimatedValue() % 1f;
                invalidate();
            });
            scrollAnimator.start();
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow cancels the animator, which leaves isStarted false, so reattaching
        // restarts it from its start value.
        if (scrollAnimator != null && !scrollAnimator.isStarted()) {
            scrollAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null || textPaint == null) {
            return;
        }
        // The offscreen layer makes SRC_IN keep the texture only where this view's text was drawn,
        // not over whatever lies behind the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        textPaint.setColor(textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float x = textPaint.getTextAlign() == Paint.Align.CENTER ? getWidth() / 2f : 0f;
        // A baseline at -fm.top puts the tops of the tallest glyphs at the view's top edge.
        canvas.drawText(text, x, -fm.top, textPaint);
        if (texture != null) {
            float width = getWidth();
            // Two copies one view width apart tile the view. With width 200 and offset 0.25, the
            // first covers -50..150 and the second 150..350, so 0..200 has no gap at any offset.
            float start = -offset * width;
            textureRect.set(start, 0, start + width, getHeight());
            canvas.drawBitmap(texture, null, textureRect, texturePaint);
            textureRect.offset(width, 0);
            canvas.drawBitmap(texture, null, textureRect, texturePaint);
        }
        canvas.restoreToCount(layer);
    }
}
