/*
 * Flies a bitmap from a screen point toward a target view inside a dialog, then pulses the target.
 * startFly stores the start point, bitmap, target view and the target's screen position, then
 * calls show. onPrepare reads those fields to place the icon and build the animation. The icon
 * shrinks to nothing while moving by the start-to-end offset over 500 ms. When that ends, the
 * target view scales to 1.3x and back over one second, and the dialog dismisses itself at once
 * without waiting for the pulse.
 */
package app.room.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FirstGiftPopupBinding;
import dialog.PrepareDialog;

/**
 * @description : 礼物飞行动画
 */
public class FlyGiftDialog extends PrepareDialog<FirstGiftPopupBinding> {

    public Point2 startPoint;
    public Point2 endPoint;
    public Bitmap bitmap;
    public View endView;

    public FlyGiftDialog(@NonNull Context context) {
        super(context, R.style.RoomMatchDialog);
    }


    public void startFly(int x, int y, Bitmap bitmap, View endView) {
        this.bitmap = bitmap;
        this.startPoint = Point2.of(new int[]{x, y});
        this.endView = endView;
        // computeStartPoint returns the view's top-left position on screen, which serves here as
        // the destination.
        this.endPoint = computeStartPoint(endView);
        show();
    }

    @Override
    public FirstGiftPopupBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FirstGiftPopupBinding.inflate(inflater, viewGroup, false);
    }

    public final Point2 computeStartPoint(View v) {
        int[] ints = new int[2];
        v.getLocationOnScreen(ints);
        return Point2.of(ints);
    }

    @Override
    public void onPrepare() {
        // 按起点纵坐标放置图标
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.ivIcon.getLayoutParams();
        // Only the top margin comes from the start point; startPoint.x affects the icon only
        // through the horizontal translation below.
        lp.setMargins(0, startPoint.y, 0, 0);
        binding.ivIcon.setLayoutParams(lp);

        binding.ivIcon.setImageBitmap(bitmap);

        // 处理图片 Animator
        List<Animator> animatorList = new ArrayList<>();
        // 缩小并移向终点
        animatorList.add(ObjectAnimator.ofFloat(binding.ivIcon, "scaleX", 1f, 0f));
        animatorList.add(ObjectAnimator.ofFloat(binding.ivIcon, "scaleY", 1f, 0f));
        // With start (100, 800), end (300, 200) and a 60x60 bitmap, translationX goes to 200 + 30
        // = 230 and translationY to -600 - 30 = -630. Half sizes use integer division, so a
        // 61-pixel width also adds 30.
        animatorList.add(ObjectAnimator.ofFloat(binding.ivIcon, "translationX", 0f, ((endPoint.x - startPoint.x)+(bitmap.getWidth()/2))));
        animatorList.add(ObjectAnimator.ofFloat(binding.ivIcon, "translationY", 0f, (endPoint.y - startPoint.y)-(bitmap.getHeight()/2)));

        AnimatorSet imageSet = new AnimatorSet();
        imageSet.playTogether(animatorList);
        imageSet.setDuration(500);
        imageSet.setInterpolator(new AccelerateInterpolator());

        imageSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                List<Animator> endAnimatorList = new ArrayList<>();
                // These animate endView, which lives outside this dialog, so the pulse is not tied
                // to the dialog's own views.
                endAnimatorList.add(ObjectAnimator.ofFloat(endView, "scaleY",
                        1f, 1.3f, 1f));
                endAnimatorList.add(ObjectAnimator.ofFloat(endView, "scaleX",
                        1f, 1.3f, 1f));
                AnimatorSet endSet = new AnimatorSet();
                endSet.setDuration(1000);
                endSet.setInterpolator(new LinearInterpolator());
                endSet.playTogether(endAnimatorList);
                endSet.start();
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        imageSet.start();
    }

    /**
     * Holds the first two entries of an int array as x and y. An array shorter than two throws
     * ArrayIndexOutOfBoundsException, and entries past index 1 are ignored.
     */
    public static class Point2 {
        public int x;
        public int y;

        public Point2(int[] data) {
            x = data[0];
            y = data[1];
        }

        public static Point2 of(int[] data) {
            return new Point2(data);
        }
    }

}
