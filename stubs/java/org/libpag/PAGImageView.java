// Stand-in for org.libpag.PAGImageView (libpag), which no registry serves. It is not a renderer: it
// loads the composition or file it is given, shows a plain frame (the first replaced image, fitted
// to the view by the scale mode) and runs a clock over the composition's duration, calling the
// listeners (start, update, repeat, end, cancel) on the main thread as a play would.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing adds to the listener list, so the clock's events reach no PAGImageViewListener, whereas
 * libpag's PAGImageView registers listeners through addListener.
 */
public class PAGImageView extends View {

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final PlaybackClock clock;
    private PAGComposition composition;
    private String path;
    private int scaleMode = PAGScaleMode.LetterBox;
    private boolean cacheAllFramesInMemory;

    public PAGImageView(Context context) {
        this(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clock = new PlaybackClock(new PlaybackClock.Events() {
            @Override
            public void onStart() {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationStart(PAGImageView.this);
                }
            }

            @Override
            public void onUpdate() {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationUpdate(PAGImageView.this);
                }
            }

            @Override
            public void onRepeat() {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationRepeat(PAGImageView.this);
                }
            }

            @Override
            public void onEnd() {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationEnd(PAGImageView.this);
                }
            }

            @Override
            public void onCancel() {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationCancel(PAGImageView.this);
                }
            }
        });
    }

    public void setComposition(PAGComposition newComposition) {
        composition = newComposition;
        path = newComposition instanceof PAGFile ? ((PAGFile) newComposition).path() : null;
        clock.setDuration(newComposition != null ? newComposition.duration() : 0);
        clock.setProgress(0);
        invalidate();
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
        invalidate();
    }

    public void setRepeatCount(int count) {
        clock.setRepeatCount(count);
    }

    /** Plays the composition; with none set, nothing plays and no listener is called. */
    public void play() {
        if (composition == null) {
            return;
        }
        clock.play();
    }

    public void pause() {
        clock.pause();
    }

    /**
     * Always false here because nothing sets the field; libpag's PAGImageView lets callers set it
     * with setCacheAllFramesInMemory.
     */
    public boolean cacheAllFramesInMemory() {
        return cacheAllFramesInMemory;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PAGImage image = composition instanceof PAGFile ? ((PAGFile) composition).firstImage() : null;
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float bw = image.bitmap.getWidth();
        float bh = image.bitmap.getHeight();
        float sx = getWidth() / bw;
        float sy = getHeight() / bh;
        RectF dst;
        if (scaleMode == PAGScaleMode.Stretch) {
            dst = new RectF(0, 0, getWidth(), getHeight());
        } else {
            float s = scaleMode == PAGScaleMode.Zoom ? Math.max(sx, sy)
                    : scaleMode == PAGScaleMode.None ? 1f : Math.min(sx, sy);
            float w = bw * s;
            float h = bh * s;
            dst = new RectF((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        }
        canvas.drawBitmap(image.bitmap, null, dst, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        clock.pause();
        super.onDetachedFromWindow();
    }
}
