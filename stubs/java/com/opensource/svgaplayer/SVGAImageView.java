// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer-Android), which no registry
// serves. It is not a renderer: it shows the movie's plain frame (SVGADrawable) and runs a timer
// over the movie's frames at its frame rate, calling the callback (onStep, onRepeat, onFinished,
// onPause) on the main thread as a play would.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private final boolean clearsAfterStop = true;
    private boolean autoPlay;
    private boolean animating;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Plays this many times; 0 or less plays until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** When true, a video item is played as soon as it is set. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        if (videoItem == null) {
            setImageDrawable(null);
        } else {
            SVGADrawable drawable = new SVGADrawable(videoItem);
            drawable.setCleared(true);
            setImageDrawable(drawable);
            if (autoPlay) {
                startAnimation();
            }
        }
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopTimer();
        drawable.setCleared(false);
        SVGAVideoEntity video = drawable.getVideoItem();
        int frames = video.getFrames();
        int fps = video.getFPS() > 0 ? video.getFPS() : 20;
        ValueAnimator timer = ValueAnimator.ofInt(0, frames - 1);
        timer.setInterpolator(new LinearInterpolator());
        timer.setDuration(Math.max(1L, frames * 1000L / fps));
        timer.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        timer.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        timer.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
                animating = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (canceled) {
                    return;
                }
                animator = null;
                drawable.setCleared(clearsAfterStop);
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = timer;
        animating = true;
        timer.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopTimer();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    private void stopTimer() {
        ValueAnimator timer = animator;
        animator = null;
        if (timer != null) {
            timer.cancel();
        }
        animating = false;
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
