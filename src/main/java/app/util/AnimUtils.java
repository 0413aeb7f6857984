/*
 * Plays a scale animation on a view, pivoting on the view's own centre.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 视图动画。
 */
public final class AnimUtils {

    private AnimUtils() {
    }

    /** 以视图中心缩放；fillAfter 为 true 时停在结束大小。 */
    public static void scaleView(View view, float fromX, float toX, float fromY, float toY, long duration, boolean fillAfter) {
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // This is a view animation, so layout bounds and the touch area keep the original size
        // even when fillAfter keeps the scaled look.
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }
}
