// Stand-in for com.opensource.svgaplayer.SVGADrawable (SVGAPlayer-Android), which no registry
// serves: shows a movie as one plain frame (its first image, fitted into the movie's view box);
// the sprites' animation is not rendered.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int currentFrame;
    private boolean cleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setCurrentFrame(int currentFrame) {
        if (this.currentFrame != currentFrame) {
            this.currentFrame = currentFrame;
            invalidateSelf();
        }
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Bitmap poster = videoItem.getPosterBitmap();
        if (poster == null) {
            return;
        }
        Rect bounds = getBounds();
        float boxW = videoItem.getWidth() > 0 ? videoItem.getWidth() : poster.getWidth();
        float boxH = videoItem.getHeight() > 0 ? videoItem.getHeight() : poster.getHeight();
        float scale = Math.min(bounds.width() / boxW, bounds.height() / boxH);
        float w = poster.getWidth() * scale;
        float h = poster.getHeight() * scale;
        float left = bounds.left + (bounds.width() - w) / 2f;
        float top = bounds.top + (bounds.height() - h) / 2f;
        canvas.drawBitmap(poster, null, new RectF(left, top, left + w, top + h), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
