/*
 * Builds a press effect that scales a view down by a factor and fades it out, then brings both
 * back, all in one AnimatorSet. Builder collects target, duration and multiple, and build turns
 * them into the set, so the setters must be called before build. addAnimationListener disables the
 * view while the set runs, re-enables it at the end and reports both moments to a callback.
 * startAnimation then plays the set.
 */
package app.usercard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 点击缩放动画类，点击的时候缩小然后回弹
 */
public class ClickScaleAnimator {

    /**
     * Null until Builder.build assigns it. addAnimationListener uses it without a check, so it
     * needs a built instance.
     */
    public AnimatorSet animatorSet;

    public View target;

    public interface AnimationCallback{
        void start();
        void stop();

    }

    public void addAnimationListener(AnimationCallback callback) {
        // Each call adds another listener rather than replacing one, so after two calls both
        // callbacks run.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                target.setEnabled(true);
                callback.stop();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // While disabled, the view receives no clicks, so repeated taps cannot restart the
                // effect until onAnimationEnd enables it again.
                target.setEnabled(false);
                callback.start();
            }
        });
    }
    public static class Builder {

        // 目标view
        public View target;
        // 动画执行的时间
        public long duration;

        // 缩放动画的倍率
        public float multiple;

        public static Builder create() {
            return new Builder();
        }
        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setMultiple(float multiple) {
            this.multiple = multiple;
            return this;
        }

        public ClickScaleAnimator build() {
            ClickScaleAnimator scaleAnimator = new ClickScaleAnimator();
            scaleAnimator.target = target;
            // createAnimatorSet reads target, duration and multiple at this moment. Changing the
            // builder afterwards does not affect this animator.
            scaleAnimator.animatorSet = createAnimatorSet();
            return scaleAnimator;
        }

        /**
         * Each child goes 1.0 to multiple and back to 1.0 over the whole duration. For example,
         * multiple 0.9 and duration 300 give 90% size and alpha 0 at 150 ms, then full size and
         * opacity again at 300 ms.
         */
        public final AnimatorSet createAnimatorSet() {
            // 创建一个AnimatorSet对象
            AnimatorSet AnimatorSet = new AnimatorSet();

            // 创建一个ArrayList对象
            List<Animator> animations = new ArrayList<>();

            // 增加点击时候的动画效果，把图片等比例缩放，缩小，然后有回弹恢复到原样
            ObjectAnimator xScaleAnimation = ObjectAnimator.ofFloat(null, "scaleY", 1.0f, multiple, 1.0F);
            animations.add(xScaleAnimation);
            ObjectAnimator yScaleAnimation = ObjectAnimator.ofFloat(null, "scaleX", 1.0f, multiple, 1.0F);
            animations.add(yScaleAnimation);

            // 透明度动画
            ObjectAnimator alphaAnimator=ObjectAnimator.ofFloat(null, "alpha", 1.0f, 0f, 1.0F);
            animations.add(alphaAnimator);

            // 设置动画
            AnimatorSet.playTogether(animations);
            // The set hands target to every child, which is why the children were created with a
            // null target.
            AnimatorSet.setTarget(target);
            // A duration set on the set overrides the duration of each child.
            AnimatorSet.setDuration(duration);
            return AnimatorSet;
        }


    }

    public void startAnimation() {
        // Does nothing when no set was built.
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

}
