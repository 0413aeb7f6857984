/*
 * Shows a floating timed-gift button whose look follows the state pushed by TimingGiftManager,
 * whose countdown text follows ticks from the combo ring, and whose click asks the manager to send
 * rewards. The view registers itself as the manager's state listener on construction and on
 * attach, and on detach clears it only if it is still the one registered. When a task starts it
 * plays a PAG animation and opens a popup whose gift icon flies from this view's screen position
 * toward the anchor view, then pulses the anchor. Both screen points are captured in posted
 * runnables, and showGift reads targetPoint, so setAnchorView must have run and settled before a
 * task starts.
 */
package com.brarito.guigui.lantaren.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.PopuTimingGiftBinding;
import app.binding.TimingGiftViewBinding;
import io.reactivex.functions.Consumer;
import app.manager2.GoodsManager;
import app.manager2.TimingGiftManager;
import app.network2.UrlManager;
import overlay.BindingPopup;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.PagHelper;

//定时礼物View
public class TimingGiftView extends FrameLayout implements Consumer<View>, TimingGiftManager.TimingStateListener, CircleProgressView.TickCallback {

    public static final String TAG = "TimingGiftView";

    /**
     * Filled only by setAnchorView's posted runnable; stays null until then.
     */
    public ScreenPoint targetPoint; //目标点
    /**
     * Filled by the constructor's posted runnable with this view's own on-screen position.
     */
    public ScreenPoint sourcePoint; //原始点
    public TimingGiftViewBinding binding;

    public View anchorView;
    public ObjectAnimator alphaAnimator;

    /**
     * Holds the first two entries of a getLocationOnScreen array, x at index 0 and y at index 1,
     * in pixels.
     */
    public static class ScreenPoint {
        public int screenX;
        public int screenY;

        public ScreenPoint(int[] location) {
            this.screenX = location[0];
            this.screenY = location[1];
        }

        public static ScreenPoint fromLocation(int[] location) {
            return new ScreenPoint(location);
        }
    }

    public TimingGiftView(Context context) {
        this(context, null);
    }

    public TimingGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimingGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Clicks anywhere on this view are handed to accept.
        ClickUtils.clicks(this, this);
        // Inflated without attaching, then added explicitly, so the binding root becomes the
        // single child of this FrameLayout.
        binding = TimingGiftViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // Registered here and again in onAttachedToWindow, because onDetachedFromWindow may have
        // cleared it.
        TimingGiftManager.getInstance().setStateListener(this);
        // Deferred with post so the position is read after layout; before that the on-screen
        // location is not yet final.
        post(new Runnable() {
            @Override
            public void run() {
                sourcePoint = ScreenPoint.fromLocation(readScreenLocation(TimingGiftView.this));
            }
        });
        binding.combo.setOnTimerCall(this);

        // The breathing glow fades 1 → 0.5 → 0 → 0.5 → 1 over 3000 ms, 750 ms per step, and
        // repeats until cancelled on detach.
        alphaAnimator = ObjectAnimator.ofFloat(binding.breathing, "alpha", 1f, 0.5f, 0f, 0.5f, 1f);
        alphaAnimator.setDuration(3000);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setRepeatCount(Animation.INFINITE);
        alphaAnimator.start();
    }

    @Override
    public void onTimingReset() {
        binding.combo.finish();
    }

    @Override
    public void onTaskStarted(TimingGiftManager.TimingState tiningState) {
        PagHelper.setupView(binding.animation, 1);
        PagHelper.playAsset(binding.animation, "room/icon_click_annotation.pag");
        // A new popup is created for every task start; it closes itself when its animations end.
        GiftIconPopup giftIconPopup = new GiftIconPopup(getContext());
        giftIconPopup.showGift(tiningState);
    }

    @Override
    public void onTick3(long restTime) { //restTime:毫秒数
        try {
            // Integer division floors the milliseconds, so 2999 shows "2s" and anything below 1000
            // gives 0, which blanks the text.
            long time = (restTime / 1000);
            if (time > 0) {
                binding.mantle.setText(time + "s");
                LogUtils2.log("剩余时间:" + time + "s");
            } else {
                binding.mantle.setText("");
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void onTimingChanged(TimingGiftManager.TimingState state) {
        long countDown = state.getCountDown(); //总开始时间
        long restTime = state.getRestTime();   //距下一个礼物时间
        int num = state.getAvailableNum();     //待领取礼物数量
        // The checks run in this order, so waiting gifts win over a running timer: gifts waiting
        // show the glow, a running task shows the ring over a dark oval, and anything else dims
        // the icon to half alpha with a light oval and no text.
        if (state.getAvailableNum() > 0) {
            binding.combo.setVisibility(GONE);
            binding.mantle.setVisibility(GONE);
            binding.breathing.setVisibility(VISIBLE);
            binding.icon.setAlpha(1f);
        } else if (state.isTaskRunning()) {  //计时中
            binding.mantle.setVisibility(VISIBLE);
            binding.combo.setVisibility(VISIBLE);
            binding.breathing.setVisibility(GONE);
            binding.mantle.setBackground(getResources().getDrawable(R.drawable.bg_oval_66000000));
            binding.icon.setAlpha(1f);
        } else {  //无效状态
            binding.combo.setVisibility(GONE);
            binding.mantle.setVisibility(VISIBLE);
            binding.breathing.setVisibility(GONE);
            binding.mantle.setBackground(getResources().getDrawable(R.drawable.bg_oval_1affffff));
            binding.icon.setAlpha(0.5f);
            binding.mantle.setText("");
        }
        // Both values are narrowed to int, which holds up to about 24.8 days of milliseconds.
        binding.combo.setCountDown((int) countDown);
        binding.combo.setRestTime((int) restTime);
        LogUtils2.log(TAG, "restTime:" + restTime + "   countDown:" + countDown);
        // The badge shows the waiting-gift count and is hidden at zero.
        if (num > 0) {
            binding.timingText.setText("" + num);
            binding.timingText.setVisibility(VISIBLE);
        } else {
            binding.timingText.setVisibility(GONE);
        }
        int goodsId = state.taskList.getGoodsId();
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoods(goodsId);
        // An unknown goods id keeps whatever image the icon already had.
        if (goodsItemBean != null) {
            ImageUtil.loadObject(binding.icon, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
        }
    }

    @Override
    public void accept(View view) throws Exception {
        TimingGiftManager.getInstance().sendRewardGoods();
    }

    /**
     * Neither focusable nor touchable, so the popup does not take key focus or touches.
     */
    public class GiftIconPopup extends BindingPopup<PopuTimingGiftBinding> {

        public GiftIconPopup(Context context) {
            super(context, PopuTimingGiftBinding.inflate(LayoutInflater.from(context), null, false));
            setFocusable(false);
            setTouchable(false);
        }

        @Override
        public void setAnimations(Animation enterAnimation, Animation exitAnimation) {
            super.setAnimations(enterAnimation, exitAnimation);
            // The popup closes as soon as its enter animation ends.
            enterAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    GiftIconPopup.this.closeWindow();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        public final void showGift(TimingGiftManager.TimingState tiningState) {
            int goodsId = tiningState.taskList.getGoodsId();
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoods(goodsId);
            // Stays empty when the goods id is unknown, and that empty URL is still passed to the
            // loader.
            String giftUrl = "";
            if (goodsItemBean != null) {
                giftUrl = UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200);
            }

            View root = getContentView();
            ImageView icon = root.findViewById(R.id.iv_icon);
            ImageUtil.loadOriginal(icon, giftUrl);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            List<Animator> animators = new ArrayList<>();
            // Rotates two full turns while the scale keyframes hold at 1 for the first two of
            // three intervals and shrink to 0.4 in the last third of the second.
            Animator fly = ObjectAnimator.ofFloat(icon, "rotation", 0.0f, 720.0f);
            animators.add(fly);
            Animator scaleXAnimator = ObjectAnimator.ofFloat(icon, "scaleX", 1.0f, 1.0f, 1.0f, 0.4f);
            animators.add(scaleXAnimator);
            Animator scaleYAnimator = ObjectAnimator.ofFloat(icon, "scaleY", 1.0f, 1.0f, 1.0f, 0.4f);
            animators.add(scaleYAnimator);

            ScreenPoint source = sourcePoint;
            // Moves horizontally by the gap between the two screen points less 10 px, e.g. target
            // x 900 and source x 300 give 590.
            Animator animator = ObjectAnimator.ofFloat(root, "translationX", 0.0f, targetPoint.screenX - source.screenX - 10);
            animators.add(animator);

            // Rises 40 dp and comes back down, making an arc while moving sideways.
            Animator animator1 = ObjectAnimator.ofFloat(root, "translationY", 0.0f, -DensityUtils.dp(40), 0.0f);
            animators.add(animator1);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new BounceInterpolator());
            animatorSet.playTogether(animators);
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }


                // After the flight, the anchor is pulsed 1 → 1.2 → 1 for a second while the popup
                // is dismissed right away, so the pulse plays without it.
                @Override
                public void onAnimationEnd(Animator animator) {
                    List<Animator> animators = new ArrayList<>();

                    Animator animatorIcon = ObjectAnimator.ofFloat(anchorView, "scaleY", 1.0f, 1.2f, 1.0f);
                    animators.add(animatorIcon);

                    Animator animator1C = ObjectAnimator.ofFloat(anchorView, "scaleX", 1.0f, 1.2f, 1.0f);
                    animators.add(animator1C);

                    AnimatorSet animatorSet1 = new AnimatorSet();
                    animatorSet1.setDuration(1000);
                    animatorSet1.setInterpolator(new DecelerateInterpolator());
                    animatorSet1.playTogether(animators);
                    animatorSet1.start();
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            // Started before the popup is shown so the motion begins as it appears.
            animatorSet.start();
            showAsDropDown(TimingGiftView.this.binding.icon, getWidth(), -getPopupHeight());
        }
    }

    /**
     * Returns a fresh two-element array of on-screen x and y.
     */
    public final int[] readScreenLocation(View anchor) {
        int[] position = new int[2];
        anchor.getLocationOnScreen(position);
        return position;
    }

    public void setAnchorView(View anchor) {
        this.anchorView = anchor;
        // Posted on the anchor so its position is read after the anchor's own layout.
        this.anchorView.post(new Runnable() {
            @Override
            public void run() {
                int[] position = readScreenLocation(anchor);
                targetPoint = ScreenPoint.fromLocation(position);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TimingGiftManager.getInstance().setStateListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The check keeps a newer view that registered itself from being unregistered by this one.
        if (TimingGiftManager.getInstance().stateListener.get() == this) {
            TimingGiftManager.getInstance().setStateListener(null);
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
    }
}
