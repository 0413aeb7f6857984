/*
 * Hooks for the lucky wheel: binding its image and surface views, following animation updates, and
 * reporting a prize index and name.
 */
package wheel.view;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;

public interface LuckyWheelCallback {
    public void bindWheelView(ImageView imgTurnable, WheelSurfView wheelSurfView);

    public void updateAnimation(ValueAnimator valueAnimator);

    void showPrize(int index, String prizeName);

}
