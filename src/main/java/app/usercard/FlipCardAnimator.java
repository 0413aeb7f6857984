/*
 * Flips a card in 3D by running two animator sets at once. The back view turns from 0 to 180
 * degrees and drops to alpha 0 halfway. The front view turns from -180 to 0 degrees, is hidden at
 * once and reappears halfway. Construction builds both sets, starts an endless shake on the back
 * view and sets the camera distance. startFlip binds targets, cancels the shake and starts both
 * sets, while listeners on the front set report the halfway point and the end through the optional
 * callbacks.
 */
package app.usercard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;

import app.thread.MainHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 控制卡片翻转动效的动画类<p>
 * 这个类负责创建和管理卡片翻转过程中的所有动画效果，包括：
 * - 背面视图的动画（从0度旋转到180度，中途隐藏）
 * - 正面视图的动画（从-180度旋转到0度，中途显现）
 * - 翻转前卡片的抖动动画
 */
public class FlipCardAnimator {

    // 动画执行的时间
    public long duration = 200;

    // 上下文对象，用于获取资源
    public final Context context;

    // 前面和背面的卡片视图
    public final View frontView;

    public final View backView;

    // 第一、第二阶段的动画集合
    public AnimatorSet frontFlipSet, backFlipSet;

    // 抖动动画
    public ObjectAnimator shakeAnimator;

    /**
     * 构造函数<p>
     * 初始化动画的各个组件，并设置必要的参数<p>
     * @param container 卡片的背面视图<p>
     * @param target 卡片的正面视图<p>
     */
    public FlipCardAnimator(View container, View target) {
        // setupAnimators runs inside the constructor and reads duration there, so the default 200
        // ms is fixed into both sets. Changing duration later only moves the halfway callback,
        // which reads duration when the front set starts.
        this.context = container.getContext();
        // container becomes the back view and target the front view.
        this.frontView = target;
        this.backView = container;

        // 初始化动画
        setupAnimators();

        // 设置摄像机距离，以实现3D效果
        setupCameraDistance();
    }

    /**
     * 启动卡片翻转动画<p>
     * 同时执行背面和正面的动画
     */
    public void startFlip() {
        // 设置动画目标
        backFlipSet.setTarget(backView);
        // Targets are bound here because every child animator was built with a null target.
        frontFlipSet.setTarget(frontView);

        // 取消抖动动画并开始翻转动画
        shakeAnimator.cancel();
        // Both sets start together. With 200 ms, at 100 ms the back view reaches 90 degrees and
        // vanishes, while the front view reaches -90 and becomes visible, so the swap happens
        // while the card is edge-on.
        backFlipSet.start();
        frontFlipSet.start();
    }

    /**
     * 设置翻转动画中心动画停止监听器<p>
     *
     * @param animation 停止监听器<p>
     */
    public void setCenterAnimation(FlipCardAnimator.FlipCenterAnimation animation) {
        centerAnimation = animation;
    }

    /**
     * 设置翻转动画结束时的停止监听器<p>
     *
     * @param animation 停止监听器<p>
     */
    public void setEndAnimation(FlipCardAnimator.FlipEndAnimation animation) {
        endAnimation = animation;
    }

    /**
     * 两个阶段动画的监听回调
     */
    public FlipCardAnimator.FlipCenterAnimation centerAnimation;

    public interface FlipCenterAnimation {

        /**
         * 翻转进行到一半时的回调方法
         */
        void stop();
    }

    public FlipCardAnimator.FlipEndAnimation endAnimation;

    public interface FlipEndAnimation {

        /**
         * 正面动画结束监听器回调方法
         */
        void stop();
    }

    /**
     * 创建正面视图的动画集合<p>
     * 包含：
     * 1. 透明度从1.0到0.0（开始时立即执行）
     * 2. 透明度从0.0到1.0（开始后 duration / 2 执行）
     * 3. 旋转从-180度到0度
     *
     * @return 正面视图的动画集合<p>
     */
    public final AnimatorSet createFrontAnimatorSet() {
        // 正面显现
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();

        // 正面视图淡出动画（开始时立即执行）
        ObjectAnimator svInvisible = ObjectAnimator.ofFloat(null, "alpha", 1.0f, 0.0f);
        // A zero duration makes alpha jump to 0 at once, keeping the front face hidden while it
        // turns from -180 toward -90.
        svInvisible.setDuration(0);
        animators.add(svInvisible);

        // 正面视图淡入动画（开始后 duration / 2 执行）
        ObjectAnimator svVisible = ObjectAnimator.ofFloat(null, "alpha", 0.0f, 1.0f);
        svVisible.setDuration(0);
        // Integer division: 200 gives 100 ms, and an odd value such as 201 also gives 100.
        svVisible.setStartDelay(duration / 2);
        animators.add(svVisible);

        // 最终旋转动画
        ObjectAnimator rotY2 = ObjectAnimator.ofFloat(null, "rotationY", -180f, 0f);
        rotY2.setDuration(duration);
        animators.add(rotY2);

        animatorSet.playTogether(animators);
        return animatorSet;
    }

    /**
     * 创建背面视图的动画集合<p>
     * 包含：
     * 1. 旋转从0度到180度
     * 2. 透明度从1.0到0.0（开始后 duration / 2 执行）
     *
     * @return 背面视图的动画集合<p>
     */
    public final AnimatorSet createBackAnimatorSet() {
        // 旋转到180度
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();

        // 旋转动画
        ObjectAnimator rotY1 = ObjectAnimator.ofFloat(null, "rotationY", 0f, 180f);
        rotY1.setDuration(duration);
        animators.add(rotY1);

        // 背面视图淡出动画（开始后 duration / 2 执行）
        ObjectAnimator viewInvisible = ObjectAnimator.ofFloat(null, "alpha", 1.0f, 0.0f);
        viewInvisible.setDuration(0);
        // Uses the same duration / 2 delay as the front view's reappearance, so the two faces swap
        // visibility at the same moment.
        viewInvisible.setStartDelay(duration / 2);
        animators.add(viewInvisible);

        animatorSet.playTogether(animators);
        return animatorSet;
    }

    /**
     * 初始化所有动画<p>
     */
    @SuppressLint("ResourceType")
    public final void setupAnimators() {
        // 创建第一阶段和第二阶段动画
        backFlipSet = createBackAnimatorSet();
        frontFlipSet = createFrontAnimatorSet();

        // 缓慢震动动画
        shakeAnimator = ObjectAnimator.ofFloat(backView, "translationX", 0f, 3f);
        shakeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        shakeAnimator.setDuration(1000);
        shakeAnimator.setInterpolator(new CycleInterpolator(15));
        shakeAnimator.start();

        // 添加动画监听器
        frontFlipSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The halfway callback is posted with a delay from the set's start rather than
                // driven by an animator, so it fires duration / 2 later even if the set is
                // cancelled first.
                MainHandler.INSTANCE.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // centerAnimation is read when the delay expires, and a null callback is
                        // skipped.
                        if (centerAnimation!= null) {
                            centerAnimation.stop();
                        }
                    }
                }, duration / 2);
            }
        });
        frontFlipSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs once the front set's rotation, the longest child, has finished.
                if (endAnimation!= null) {
                    endAnimation.stop();
                }
            }
        });
    }

    /**
     * 设置卡片的摄像机距离
     * 设置摄像机距离以实现正确的3D透视效果
     */
    public final void setupCameraDistance() {

        // 设置摄像机距离，以实现正确的3D透视效果
        float scale = context.getResources().getDisplayMetrics().density;
        // Scaling by density expresses the distance in density-independent units. For example,
        // density 2.0 gives 32000.
        float cameraDistance = 16000 * scale;
        frontView.setCameraDistance(cameraDistance);
        backView.setCameraDistance(cameraDistance);
    }

    /**
     * One-shot flip with no callbacks. The shake started by the constructor is cancelled right
     * away by startFlip.
     */
    public static void flip(View container, View target) {
        FlipCardAnimator animator = new FlipCardAnimator(container, target);
        animator.startFlip();
    }
}
