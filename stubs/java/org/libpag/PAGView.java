// Stand-in for org.libpag.PAGView (libpag), which no registry serves. It is not a renderer: it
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

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final PlaybackClock clock;
    private PAGComposition composition;
    private String path;
    private int scaleMode = PAGScaleMode.LetterBox;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clock = new PlaybackClock(new PlaybackClock.Events() {
            @Override
            public void onStart() {
                for (PAGViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationStart(PAGView.this);
                }
            }

            @Override
            public void onUpdate() {
                for (PAGViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationUpdate(PAGView.this);
                }
            }

            @Override
            public void onRepeat() {
                for (PAGViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationRepeat(PAGView.this);
                }
            }

            @Override
            public void onEnd() {
                for (PAGViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationEnd(PAGView.this);
                }
            }

            @Override
            public void onCancel() {
                for (PAGViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationCancel(PAGView.this);
                }
            }
        });
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition newComposition) {
        composition = newComposition;
        path = newComposition instanceof PAGFile ? ((PAGFile) newComposition).path() : null;
        clock.setDuration(newComposition != null ? newComposition.duration() : 0);
        clock.setProgress(0);
        invalidate();
    }

    /** Loads the file at this path; false (and no composition) when it cannot be loaded. */
    public boolean setPath(String newPath) {
        PAGFile file = PAGFile.Load(newPath);
        setComposition(file);
        path = newPath;
        return file != null;
    }

    /** Loads the file at this path as setPath does, then hands it (null when it cannot be loaded) to the listener on the main thread. */
    public void setPathAsync(String newPath, PAGFile.LoadListener listener) {
        setPath(newPath);
        final PAGFile file = getComposition() instanceof PAGFile ? (PAGFile) getComposition() : null;
        post(() -> listener.onLoad(file));
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
        invalidate();
    }

    public void setRepeatCount(int count) {
        clock.setRepeatCount(count);
    }

    public double getProgress() {
        return clock.getProgress();
    }

    public void setProgress(double value) {
        clock.setProgress(value);
    }

    /** Plays the composition; with none set, nothing plays and no listener is called. */
    public void play() {
        if (composition == null) {
            return;
        }
        clock.play();
    }

    /** Stops the play; the listeners get onAnimationCancel. */
    public void stop() {
        clock.stop();
    }

    public void freeCache() {
        invalidate();
    }

    public boolean flush() {
        invalidate();
        return true;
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
