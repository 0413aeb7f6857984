// Part of the libpag stand-in (org.libpag, which no registry serves): the clock that PAGView and
// PAGImageView run in place of rendering. It counts a composition's duration on the main looper,
// loop by loop, and reports start, update, repeat, end and cancel as a play would.
package org.libpag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

final class PlaybackClock {

    interface Events {
        void onStart();

        void onUpdate();

        void onRepeat();

        void onEnd();

        void onCancel();
    }

    /** Duration used when the composition's own could not be read (one second). */
    static final long DEFAULT_DURATION_US = 1_000_000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Events events;
    private ValueAnimator animator;
    private int repeatCount = 1;
    private double progress;
    private long durationUs = DEFAULT_DURATION_US;

    PlaybackClock(Events events) {
        this.events = events;
    }

    void setDuration(long durationUs) {
        this.durationUs = durationUs > 0 ? durationUs : DEFAULT_DURATION_US;
    }

    /** Plays this many times; 0 or less plays until stopped. */
    void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** True from play() until the play ends, is paused or is stopped. */
    boolean isPlaying() {
        return animator != null;
    }

    double getProgress() {
        ValueAnimator a = animator;
        return a != null && a.isStarted() ? (double) a.getAnimatedFraction() : progress;
    }

    void setProgress(double value) {
        progress = Math.max(0, Math.min(1, value));
        ValueAnimator a = animator;
        if (a != null && a.isStarted()) {
            a.setCurrentPlayTime((long) (progress * a.getDuration()));
        }
    }

    void play() {
        if (isPlaying()) {
            return;
        }
        if (progress >= 1) {
            progress = 0;
        }
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(Math.max(1L, durationUs / 1000L));
        a.setRepeatCount(repeatCount <= 0 ? ValueAnimator.INFINITE : repeatCount - 1);
        a.addUpdateListener(animation -> {
            progress = animation.getAnimatedFraction();
            events.onUpdate();
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                events.onStart();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                events.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (canceled) {
                    events.onCancel();
                } else {
                    progress = 1;
                    events.onEnd();
                }
            }
        });
        animator = a;
        // the play begins on the main looper, after the caller has finished setting up
        MAIN.post(() -> {
            if (animator != a) {
                return;
            }
            double startAt = progress;
            a.start();
            if (startAt > 0) {
                a.setCurrentPlayTime((long) (startAt * a.getDuration()));
            }
        });
    }

    /** Stops where it is. */
    void pause() {
        ValueAnimator a = animator;
        animator = null;
        if (a != null && a.isStarted()) {
            progress = a.getAnimatedFraction();
            a.removeAllListeners();
            a.cancel();
        }
    }

    /** Stops and reports a cancel. */
    void stop() {
        ValueAnimator a = animator;
        if (a == null) {
            return;
        }
        if (a.isStarted()) {
            progress = a.getAnimatedFraction();
            a.cancel();
        } else {
            animator = null;
        }
    }
}
