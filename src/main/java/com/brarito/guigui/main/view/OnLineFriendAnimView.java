/*
 * Cycles through avatar images from headerList in a small strip, one swap per second.
 * setHeaderList stores the URLs and calls resetHeaders, which places a back avatar at one edge, a
 * front avatar at the other and a transparent next avatar over the front, then posts MSG_SWITCH.
 * The main-thread handler runs playSwitchAnimation. Its end callback removes the back view, shifts
 * front to back and next to front, adds a new next avatar and posts MSG_SWITCH again, so the loop
 * keeps itself going. cancelAnimation and setHeaderList cancel the running set and drop pending
 * switches.
 */
package com.brarito.guigui.main.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brarito.guigui.common.views.OvalImageView;

import java.util.ArrayList;
import java.util.List;

import app.network2.UrlManager;

import app.util.DensityUtils;
import app.util.ImageUtil;

public final class OnLineFriendAnimView extends FrameLayout implements Animator.AnimatorListener {

    public static final int MSG_SWITCH = 1001;

    public static final Companion Companion = new Companion();

    public final int rightIndex = 1;

    public final int nextIndex = 2;

    /**
     * leftIndex, rightIndex and nextIndex are list positions read by resetHeaders and
     * addNextHeader. currentIndex is the position addNextHeader shows next, and it wraps to 0.
     */
    public int leftIndex = 0;

    public int currentIndex = 0;

    public OvalImageView backAvatar = null;

    public OvalImageView frontAvatar = null;

    public OvalImageView nextAvatar = null;

    public AnimatorSet animatorSet = null;

    public ArrayList<String> headerList = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SWITCH) {
                playSwitchAnimation();
            }
        }
    };

    public OnLineFriendAnimView(Context context) {
        super(context);
        init(context);
    }

    public OnLineFriendAnimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public final void init(Context context) {

    }

    /**
     * Restarts any kept animation set and replaces any pending switch with one due a second from
     * now, so repeated calls don't stack messages.
     */
    public final void startLoop() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            if (animatorSet != null) {
                animatorSet.start();
            }
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(MSG_SWITCH);
            this.handler.sendEmptyMessageDelayed(MSG_SWITCH, 1000L);
        }
    }

    public final void cancelAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        this.animatorSet = null;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(MSG_SWITCH);
        }
    }

    /**
     * Builds the next avatar from list position 2, then loads the image at currentIndex over it
     * and advances the index. With four URLs the first calls show positions 2 and 3, and at 4 the
     * index wraps to 0. The view starts fully transparent so playSwitchAnimation can fade it in.
     */
    public final void addNextHeader() {
        int size = DensityUtils.dp2px(30.0f);
        this.nextAvatar = createHeaderView(this.nextIndex);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = 8388613;
        OvalImageView ovalImageView = this.nextAvatar;
        if (ovalImageView != null) {
            ovalImageView.setAlpha(0.0f);
        }
        if (this.currentIndex >= this.headerList.size()) {
            this.currentIndex = 0;
        }
        ImageUtil.loadObject(this.nextAvatar, UrlManager.getImageUrl(this.headerList.get(this.currentIndex)));
        addView(this.nextAvatar, layoutParams);
        this.currentIndex++;
    }

    public final void playSwitchAnimation() {
        this.animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        OvalImageView front = this.frontAvatar;
        if (front != null) {
            // Slides the front avatar left by half its width, for example -45 pixels for a
            // 90-pixel view, while the next avatar fades in over it and the back one fades out,
            // all in 300 ms.
            float offset = -(float) (front.getWidth() / 2);
            animators.add(ObjectAnimator.ofFloat(front, View.TRANSLATION_X, 0.0f, offset));
        }
        OvalImageView next = this.nextAvatar;
        if (next != null) {
            animators.add(ObjectAnimator.ofFloat(next, View.ALPHA, 0.0f, 1.0f));
        }
        OvalImageView back = this.backAvatar;
        if (back != null) {
            animators.add(ObjectAnimator.ofFloat(back, View.ALPHA, 1.0f, 0.0f));
        }

        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.playTogether(animators);
        }
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.setDuration(300L);
        }
        AnimatorSet animatorSet3 = this.animatorSet;
        if (animatorSet3 != null) {
            animatorSet3.start();
        }
        AnimatorSet animatorSet4 = this.animatorSet;
        if (animatorSet4 != null) {
            animatorSet4.addListener(this);
        }
    }

    public final OvalImageView createHeaderView(int index) {
        OvalImageView view = new OvalImageView(getContext());
        ImageUtil.loadObject(view, UrlManager.getImageUrl(this.headerList.get(index)));
        return view;
    }


    /**
     * Needs at least three URLs, because positions 0, 1 and 2 are read directly; with fewer, the
     * list lookup throws.
     */
    public final void resetHeaders() {
        removeAllViews();
        int size = DensityUtils.dp2px(30.0f);
        this.backAvatar = createHeaderView(this.leftIndex);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = 8388611;
        addView(this.backAvatar, layoutParams);

        this.frontAvatar = createHeaderView(this.rightIndex);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(size, size);
        layoutParams2.gravity = 8388613;
        addView(this.frontAvatar, layoutParams2);


        this.currentIndex = this.nextIndex;
        addNextHeader();
        this.handler.sendEmptyMessageDelayed(MSG_SWITCH, 1000L);
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing pending switches first keeps a single MSG_SWITCH queued after the rotation.
        this.handler.removeMessages(MSG_SWITCH);
        if (this.backAvatar != null) {
            removeView(this.backAvatar);
        }
        // The old front keeps its leftward translation as the new back, and the old next, already
        // at the end edge, becomes the front.
        this.backAvatar = this.frontAvatar;
        this.frontAvatar = this.nextAvatar;
        addNextHeader();
        this.handler.sendEmptyMessageDelayed(MSG_SWITCH, 1000L);
    }

    public final void setHeaderList(List<String> header) {
        this.headerList.clear();
        // Copies the URLs, so later changes to the caller's list don't affect the loop.
        this.headerList.addAll(header);
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        this.handler.removeMessages(MSG_SWITCH);
        resetHeaders();
    }


    public static final class Companion {

    }
}
