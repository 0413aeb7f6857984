/*
 * Drives a TextInputLayout clear-text end icon: the icon shows while the field or icon has focus
 * and the text is non-empty, a tap clears the text, and the icon fades and scales in and out.
 * setUp must run before any animated change, because animateIcon uses the two animators it
 * creates. After that, text changes, focus changes and onStart all feed animateIcon. Durations and
 * easing come from theme attributes with fixed fallbacks, and one focus listener is shared by the
 * icon and the edit text.
 */
package textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.motion.MotionUtils;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    /**
     * Fallback durations in milliseconds for when the theme lacks motionDurationShort3; both look
     * up that same attribute, so a themed value makes them equal.
     */
    public static final int DEFAULT_ALPHA_DURATION = 100;
    public static final int DEFAULT_SCALE_DURATION = 150;
    /**
     * The show animation scales the icon from this value up to 1.
     */
    public static final float START_SCALE = 0.8f;

    public final int alphaDuration;
    public final int scaleDuration;
    @NonNull
    public final TimeInterpolator alphaInterpolator;
    @NonNull
    public final TimeInterpolator scaleInterpolator;

    public final View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            clearText(view);
        }
    };

    /**
     * The same instance is returned for the icon and for the edit text, so focus moving to either
     * one re-evaluates visibility.
     */
    public final View.OnFocusChangeListener focusChangeListener =
            new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    ClearTextEndIconDelegate.this.onFocusChange(view, hasFocus);
                }
            };

    @Nullable
    public EditText editText;
    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;

    public ClearTextEndIconDelegate(@NonNull TextInputLayout textInputLayout) {
        super(textInputLayout);

        alphaDuration =
                MotionUtils.resolveThemeDuration(
                        textInputLayout.getContext(),
                        com.google.android.material.R.attr.motionDurationShort3,
                        DEFAULT_ALPHA_DURATION);
        scaleDuration =
                MotionUtils.resolveThemeDuration(
                        textInputLayout.getContext(),
                        com.google.android.material.R.attr.motionDurationShort3,
                        DEFAULT_SCALE_DURATION);
        alphaInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        textInputLayout.getContext(),
                        com.google.android.material.R.attr.motionEasingLinearInterpolator,
                        AnimationUtils
                                .LINEAR_INTERPOLATOR);
        scaleInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        textInputLayout.getContext(),
                        com.google.android.material.R.attr.motionEasingEmphasizedInterpolator,
                        AnimationUtils
                                .LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public void setUp() {
        setUpAnimators();
    }

    @Override
    public void setEditText(@Nullable EditText editText) {
        this.editText = editText;
        // Sets the initial visibility without animation; a null editText hides the icon.
        textInputLayout.setEndIconVisible(shouldShowClearIcon());
    }

    @Override
    public void onStart() {
        if (editText != null) {
            // Posting runs the show later on the edit text's UI thread rather than during start;
            // with no edit text nothing is shown.
            editText.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            showClearIcon();
                        }
                    });
        }
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
        // While endLayout.y() returns non-null, text changes leave the icon as it is.
        if (endLayout.y() != null) {
            return;
        }
        // Show the clear text button when the field is focused and the input is not empty.
        animateIcon(shouldShowClearIcon());
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Focus drives the icon directly only while endLayout.y() returns non-null.
        if (endLayout.y() != null) {
            animateIcon(hasFocus);
        }
    }

    @Override
    public int getIconContentDescription() {
        return com.google.android.material.R.string.clear_text_end_icon_content_description;
    }

    @Override
    public int getIconRes() {
        return com.google.android.material.R.drawable.mtrl_ic_cancel;
    }

    @Override
    public View.OnClickListener getOnIconClickListener() {
        return clearClickListener;
    }

    @Override
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public View.OnFocusChangeListener getEditFocusChangeListener() {
        return focusChangeListener;
    }

    public final void clearText(View view) {
        if (editText == null) {
            return;
        }

        Editable text = editText.getText();
        if (text != null) {
            text.clear();
        }
        r();
    }

    public final void showClearIcon() {
        animateIcon(true);
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        animateIcon(shouldShowClearIcon());
    }

    public final boolean shouldShowClearIcon() {
        // Focus on the icon counts as much as focus on the field, so the icon stays shown while it
        // holds focus; no edit text, no focus or empty text hides it.
        return editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
    }

    public final void animateIcon(boolean shouldShow) {
        // When the icon already matches the requested state, jump straight to the end of the animation.
        boolean isIconVisible = endLayout.I() == shouldShow;
        // A show request is ignored while the show set is already running, so repeated text
        // changes do not restart it. A hide request always cancels the show and restarts the
        // fade-out.
        if (shouldShow && !showAnimator.isRunning()) {
            hideAnimator.cancel();
            showAnimator.start();
            if (isIconVisible) {
                showAnimator.end();
            }
        } else if (!shouldShow) {
            showAnimator.cancel();
            hideAnimator.start();
            if (isIconVisible) {
                hideAnimator.end();
            }
        }
    }

    /**
     * Each frame writes the animated value to the icon's alpha, so 0 to 1 fades in and 1 to 0
     * fades out.
     */
    public final ValueAnimator createAlphaAnimator(float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(alphaInterpolator);
        animator.setDuration(alphaDuration);
        animator.addUpdateListener(animation -> {
            updateAlpha(animation);
        });

        return animator;
    }

    public final ValueAnimator createScaleAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(START_SCALE, 1f);
        animator.setInterpolator(scaleInterpolator);
        animator.setDuration(scaleDuration);
        animator.addUpdateListener(animation -> {
            updateScale(animation);
        });
        return animator;
    }

    public final void setUpAnimators() {
        ValueAnimator scaleAnimator = createScaleAnimator();

        ValueAnimator alphaAnimator = createAlphaAnimator(0f, 1f);

        // Scale from 0.8 to 1 and alpha from 0 to 1 run together. endLayout.f0 gets true when this
        // set starts and false when the fade-out ends. ValueAnimator also reports an end on
        // cancel, so cancelling a running hide calls it with false before the show's true.
        showAnimator = new AnimatorSet();
        showAnimator.playTogether(scaleAnimator, alphaAnimator);
        showAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        endLayout.f0(true);
                    }
                });

        // The hide animates alpha only, so the icon keeps its current scale while it fades.
        hideAnimator = createAlphaAnimator(1f, 0f);
        hideAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        endLayout.f0(false);
                    }
                });
    }

    public final void updateAlpha(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        endIconView.setAlpha(value);
    }

    public final void updateScale(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        endIconView.setScaleX(value);
        endIconView.setScaleY(value);
    }
}
