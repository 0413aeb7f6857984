/*
 * Shows a score as a badge that pops into a given LinearLayout, stays for three seconds, then
 * floats up, fades and removes itself. show sets the text, centres the view horizontally, detaches
 * it from any old parent and adds it to the container. startAnimation then runs one AnimatorSet on
 * the inflated root. runningAnimator keeps that set so a later show can cancel it first.
 */
package com.brarito.guigui.userCenter.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.PopuScroreBinding;

import app.util.DensityUtils;

/**
 * Floating score badge added into a caller's LinearLayout; it hides itself after animating and is
 * then removed from that container.
 */
public class ScorePopupWindow extends FrameLayout {

    public PopuScroreBinding binding;
    public LinearLayout container;
    private AnimatorSet runningAnimator;

    public ScorePopupWindow(@NonNull Context context) {
        this(context, null);
    }

    public ScorePopupWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScorePopupWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against this view to get layout params, and attached by the addView call below.
        binding = PopuScroreBinding.inflate(inflater, this, false);
        addView(binding.getRoot());
    }

    private void setText(String text) {

        binding.tvWealthUpNum.setText(text);
    }


    /**
     * Each call ends any running animation and detaches this view from its current parent before
     * adding it again.
     */
    public void show(LinearLayout container, String score) {


        setText(score);

        this.container = container;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;

        setLayoutParams(params);

        // Cancelling ends the old set and runs its end listener, which removes this view from its
        // parent. Doing this before addView stops that listener from removing the view that was
        // just added.
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        container.addView(this);

        startAnimation(binding.getRoot());
    }

    // pops in, then after a delay floats up and fades out
    public final void startAnimation(LinearLayout target) {

        // Made visible again because a previous run's end listener left it GONE.
        target.setVisibility(View.VISIBLE);

        List<Animator> animatorList = new ArrayList<Animator>();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        alpha.setDuration(300);
        animatorList.add(alpha);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.2f, 1f);
        scaleY.setDuration(300);
        animatorList.add(scaleY);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.2f, 1f);
        scaleX.setDuration(300);
        animatorList.add(scaleX);

        // dp2px(20) turns a 20dp rise into pixels, and the negative value moves the badge up.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(target, "translationY", 0, -DensityUtils.dp2px(20));
        translationY.setDuration(300);
        // With a 3000 ms delay and 300 ms durations, the pop-in runs from 0 to 300 ms and the exit
        // from 3000 to 3300 ms. Every animator sets its start value, so each run begins from the
        // same state, even after a cancel.
        translationY.setStartDelay(3000);
        animatorList.add(translationY);

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
        alpha2.setDuration(300);
        alpha2.setStartDelay(3000);
        animatorList.add(alpha2);

        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0f);
        scaleY2.setDuration(300);
        scaleY2.setStartDelay(3000);
        animatorList.add(scaleY2);

        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0f);
        scaleX2.setDuration(300);
        scaleX2.setStartDelay(3000);
        animatorList.add(scaleX2);

        AnimatorSet animator = new AnimatorSet();
        animator.setInterpolator(new LinearInterpolator());
        animator.playTogether(animatorList);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Also reached on cancel, so the badge is hidden and detached in both cases.
                target.setVisibility(View.GONE);
                if (ScorePopupWindow.this.getParent() instanceof ViewGroup) {
                    ((ViewGroup) ScorePopupWindow.this.getParent()).removeView(ScorePopupWindow.this);
                }
            }
        });
        runningAnimator = animator;
        animator.start();
    }
}
