/*
 * Shows a small tip bubble below an anchor row, centred on the row's first child and shifted 6dp
 * right. The window takes no focus or touches, so input reaches the views beneath it. showAt
 * measures the content, places the window and scales it in from its top centre over 500 ms.
 * dismiss is overridden to play the reverse scale first, and the real window dismissal runs only
 * when that animation ends.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.util.DensityUtils;
import app.binding.PopuScroreBinding;

public class TipPopupWindow extends PopupWindow {
    public Context context;
    public PopuScroreBinding binding;
    public View anchorView;

    public TipPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        // 使用ViewBinding初始化布局
        binding = PopuScroreBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // 设置弹窗属性
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not touchable, so touches and key input go to the views underneath.
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
        // A transparent background drawable keeps the bubble's own layout as the only visible
        // shape.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setTipText(String text){
        binding.tvWealthUpNum.setText(text);
    }

    public void showAt(View anchor) {
        anchorView=anchor;
        // The anchor must be a LinearLayout with at least one child, because its first child's
        // width is used for centring.
        LinearLayout linearLayout= (LinearLayout) anchor;
        View child=linearLayout.getChildAt(0);
        int itemWidth=child.getWidth();
        // getWidth returns the value given to setWidth, here WRAP_CONTENT (-2), so the content is
        // measured to get its real width.
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popuWidth=binding.getRoot().getMeasuredWidth();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int anchorX = location[0];
        int anchorY = location[1];

        // Centres the popup on the first child: with anchorX 100, a popup 200 wide and a child 80
        // wide, x is 100 - 60 + 6dp; y is the anchor's bottom edge.
        showAtLocation(anchor, Gravity.NO_GRAVITY,
                anchorX-(popuWidth-itemWidth)/2+DensityUtils.dpToPx(6),
                anchorY + anchor.getHeight());

        startShowAnimation();
    }

    @Override
    public void dismiss() {

        // Closing always goes through the hide animation; the window itself closes in its end
        // listener.
        startHideAnimation();
    }

    public final void startShowAnimation() {
        // A pivot of half the width and zero height makes the bubble grow from its top centre.
        Animation scaleAnim = new ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        scaleAnim.setDuration(500);
        binding.getRoot().startAnimation(scaleAnim);
    }

    public final void startHideAnimation() {
        Animation scaleAnim = new ScaleAnimation(
                1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        scaleAnim.setDuration(500);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The superclass dismiss is called directly, because this.dismiss would start the
                // hide animation again.
                TipPopupWindow.super.dismiss();
            }

            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
        });
        binding.getRoot().startAnimation(scaleAnim);
    }
}
