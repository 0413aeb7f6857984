/*
 * Slides and fades a toolbar view in from above and back out, and tracks whether it is shown. show
 * and hide each cancel any running animation, then start an AnimatorSet that animates translationY
 * and alpha together and store it in animatorSet. The set's listener flips visible when it starts
 * and clears animatorSet when it ends or is cancelled. reset jumps straight to the hidden pose
 * without animating.
 */
package toolbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToolbarAnimator {
    public static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final Companion Companion = new Companion(null);
    public static final long SHOW_DURATION = 100;
    public static final long HIDE_DURATION = 100;

    /**
     * The set currently running, or null once it has ended or been cancelled; it is held so the
     * next call can cancel it.
     */
    @Nullable
    public AnimatorSet animatorSet;
    /**
     * Target state: it changes when a show or hide animation starts, not when it ends, so a
     * repeated call during the animation is ignored.
     */
    public boolean visible;
    @NotNull
    public final View toolbar;

    public ToolbarAnimator(@NotNull View toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        this.toolbar = toolbar;
        toolbar.setVisibility(View.INVISIBLE);
        // Hidden means INVISIBLE, shifted up by its own height and fully transparent; the height
        // is read at this moment and is 0 if the view has not been laid out yet.
        toolbar.setTranslationY(-(float) toolbar.getHeight());
        toolbar.setAlpha(0.0f);
    }

    /**
     * These static setters let the anonymous listeners below write the owner's fields.
     */
    private static final void setVisible(ToolbarAnimator owner, boolean visible) {
        owner.visible = visible;
    }

    private static final void setAnimatorSet(ToolbarAnimator owner, AnimatorSet animatorSet) {
        owner.animatorSet = animatorSet;
    }

    public final void show() {
        if (!visible) {
            AnimatorSet running = this.animatorSet;
            if (running != null) {
                // Cancelling a running hide fires its cancel listener, which sets INVISIBLE; that
                // happens before the VISIBLE below, so the toolbar does not disappear again.
                running.cancel();
            }
            View view = this.toolbar;
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0.0f);
            view.setTranslationY(-(float) view.getHeight());
            ObjectAnimator translationY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -(float) view.getHeight(), 0.0f);
            translationY.setDuration(HIDE_DURATION);
            translationY.setInterpolator(INTERPOLATOR);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f);
            alpha.setDuration(HIDE_DURATION);
            alpha.setInterpolator(INTERPOLATOR);
            AnimatorSet set = new AnimatorSet();
            set.addListener(new AnimatorListenerAdapter() {
                public void onAnimationStart(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    setVisible(ToolbarAnimator.this, true);
                }

                public void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    setAnimatorSet(ToolbarAnimator.this, null);
                }

                public void onAnimationCancel(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    setAnimatorSet(ToolbarAnimator.this, null);
                }
            });
            // The slide and the fade run together, giving 100 ms in total.
            set.play(translationY).with(alpha);
            set.start();
            // Assigned after start, so the field holds the new set even though the cancelled set's
            // listener set it to null.
            this.animatorSet = set;
        }
    }

    public final void hide() {
        if (visible) {
            AnimatorSet running = this.animatorSet;
            if (running != null) {
                running.cancel();
            }
            View view = this.toolbar;
            // Hiding starts from fully shown (alpha 1, offset 0) whatever the current values are,
            // so interrupting a half-finished show snaps the toolbar to shown first.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f);
            alpha.setDuration(HIDE_DURATION);
            alpha.setInterpolator(INTERPOLATOR);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0f, -(float) view.getHeight());
            translationY.setDuration(HIDE_DURATION);
            translationY.setInterpolator(INTERPOLATOR);
            AnimatorSet set = new AnimatorSet();
            set.addListener(new AnimatorListenerAdapter() {
                public void onAnimationStart(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    setVisible(ToolbarAnimator.this, false);
                }

                public void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    // INVISIBLE keeps the toolbar's space in the layout while it no longer draws.
                    view.setVisibility(View.INVISIBLE);
                    setAnimatorSet(ToolbarAnimator.this, null);
                }

                public void onAnimationCancel(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    view.setVisibility(View.INVISIBLE);
                    setAnimatorSet(ToolbarAnimator.this, null);
                }
            });
            // Hiding fades and slides up together.
            set.play(alpha).with(translationY);
            set.start();
            this.animatorSet = set;
        }
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Cancels without animating and restores the constructor's hidden pose; setting visible to
     * false lets the next show animate.
     */
    public final void reset() {
        AnimatorSet running = this.animatorSet;
        if (running != null) {
            running.cancel();
        }
        this.animatorSet = null;
        View view = this.toolbar;
        view.setVisibility(View.INVISIBLE);
        view.setTranslationY(-(float) view.getHeight());
        view.setAlpha(0.0f);
        this.visible = false;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
