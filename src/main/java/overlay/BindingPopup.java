/*
 * A PopupWindow whose content is the root of a given ViewBinding, measured once at construction so
 * callers can read its natural size before placing it with showAtOffset. Showing starts a fade-in
 * on the root. dismiss plays a fade-out first and closes the window only when that animation ends,
 * while closeWindow closes at once. setAnimations replaces both animations for later shows and
 * dismisses.
 */
package overlay;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

//可复用可高度定制化的弹窗
public class BindingPopup<T extends ViewBinding> extends PopupWindow {
    public T binding;

    public Animation hideAnimation;
    public Animation showAnimation;

    public int width;
    public int height;
    public Context context;

    public BindingPopup(Context context, T binding) {
        super(context);
        this.binding = binding;
        initView(context);
        //設置動畫
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(200);
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(200);
        this.context = context;
    }

    public void closeWindow() {
        super.dismiss();
    }

    public Context getContext3() {
        return this.context;
    }

    public int getPopupHeight() {
        return height;
    }

    public int getPopupWidth() {
        return width;
    }

    public final void initView(Context context) {
        setContentView(binding.getRoot());
        // Measure specs of 0 mean unspecified mode, so the root reports its natural size. The
        // width and height are taken only here and are not refreshed if the content changes later.
        binding.getRoot().measure(0, 0);
        width = binding.getRoot().getMeasuredWidth();
        height = binding.getRoot().getMeasuredHeight();
        setFocusable(true);
        setTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void dismiss() {
        // 设置动画监听器
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                BindingPopup.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 开始动画
        binding.getRoot().startAnimation(hideAnimation);
    }

    public void setAnimations(Animation showAnim, Animation dismissAnim) {
        this.showAnimation = showAnim;
        this.hideAnimation = dismissAnim;
    }

    public void showAtOffset(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // NO_GRAVITY makes x and y screen coordinates from the top-left. An anchor at (100, 400)
        // with offset (0, -50) places the popup at (100, 350).
        showAtLocation(view, Gravity.NO_GRAVITY, location[0] + offsetX, location[1] + offsetY);
        binding.getRoot().startAnimation(showAnimation);
    }
}
