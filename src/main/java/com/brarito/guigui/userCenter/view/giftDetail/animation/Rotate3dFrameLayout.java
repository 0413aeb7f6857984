/*
 * Shows one of exactly two children, the front at index 0 and the back at index 1, and switches
 * between them with a two-stage 3D rotation. A check posted at construction picks up the children
 * and applies the visibility chosen by isFrontVisible. reset() posts the first stage. Its end
 * listener advances the shared step field and posts the second stage. The pivot comes from
 * onSizeChanged.
 */
package com.brarito.guigui.userCenter.view.giftDetail.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.anim.Rotate3dAnimation;

import app.util.LogUtils2;

/** Rotate3dFrameLayout 3D翻转动画布局，必须包含两个子View
 * */

public class Rotate3dFrameLayout extends FrameLayout {
    public static final String TAG = "Rotate3dFrameLayout_";

    /**
     * The first flip stage runs for STATE_FRONT and the second for STATE_BACK; any other step
     * value makes FlipStepRunnable start nothing.
     */
    public static final short STATE_FRONT = 0;
    public static final short STATE_BACK = 1;

    public static final float ANIMATION_DEPTH = 400f;

    public View frontView;
    public View backView;
    public float centerX, centerY;
    /**
     * Advanced by FlipEndListener after the first stage; only reset() sets it back to STATE_FRONT.
     */
    public short step;
    /**
     * Defaults to false, so the back view starts visible unless showFront() runs before the posted
     * check.
     */
    public boolean isFrontVisible;


    public Rotate3dFrameLayout(@NonNull Context context) {
        this(context, null);
        initChildViews();
    }

    public Rotate3dFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initChildViews();
    }

    public Rotate3dFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildViews();
    }

    public final void initChildViews() {
        // Posted because children added by inflation are not present yet in the constructor; the
        // count check and its exception run on the UI thread when the message is handled.
        post(new Runnable() {
            @Override
            public void run() {
                final int childCount = getChildCount();
                LogUtils2.log(TAG, "子View数量：" + childCount);
                if (childCount != 2) {
                    throw new IllegalArgumentException("Rotate3dFrameLayout的子View数量必须为2");
                }

                frontView = getChildAt(0);
                backView = getChildAt(1);

                if (isFrontVisible){
                    frontView.setVisibility(View.VISIBLE);
                    backView.setVisibility(View.GONE);
                }else {
                    frontView.setVisibility(View.GONE);
                    backView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** 显示正面View，隐藏背面View */
    public void showFront() {
        isFrontVisible = true;
        // If the posted check has not assigned the views yet, only the flag is recorded, and the
        // check applies it later.
        if (frontView == null || backView == null) {
            return;
        }

        frontView.setVisibility(View.VISIBLE);
        backView.setVisibility(View.GONE);
    }

    public void reset() {
        step = STATE_FRONT;
        post(new FlipStepRunnable(step));
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The division is done on ints before widening, so a width of 301 gives centerX 150.0.
        centerX = w / 2;
        centerY = h / 2;
    }

    public class FlipStepRunnable implements Runnable {
        public int step;

        public FlipStepRunnable(int step) {
            this.step = step;
        }

        @Override
        public void run() {
            Animation rotateAnimation = null;

            switch (step) {
                case STATE_FRONT:
                    frontView.setVisibility(View.GONE);
                    backView.setVisibility(View.VISIBLE);
                    // The back view stays visible while the layout turns from 0 to -90 degrees;
                    // the listener then starts the STATE_BACK stage.
                    rotateAnimation = new Rotate3dAnimation(0.0F, -90f , centerX, centerY, ANIMATION_DEPTH, true);
                    rotateAnimation.setDuration(200);
                    rotateAnimation.setAnimationListener(new FlipEndListener());
                    break;
                case STATE_BACK:
                    // 第一次动画结束后，显示正面View，并开始第二次翻转动画
                    frontView.setVisibility(View.VISIBLE);
                    backView.setVisibility(View.GONE);
                    // Starting at 90 continues the turn from edge-on back to flat; with no
                    // listener attached, the flip ends after this stage.
                    rotateAnimation = new Rotate3dAnimation(90f, 0f, centerX, centerY, ANIMATION_DEPTH, false);
                    rotateAnimation.setDuration(200);
                    rotateAnimation.setInterpolator(new OvershootInterpolator());
                    break;
            }
            if (rotateAnimation != null)    {
                // Holds the final transform once the animation ends instead of snapping back.
                rotateAnimation.setFillAfter(true);
                startAnimation(rotateAnimation);
            }
        }
    }

    public final class FlipEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {
            // 翻转动画结束，进入下一步
            step++;
            post(new FlipStepRunnable(step));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }
}
