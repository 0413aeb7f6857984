/*
 * A PopupWindow that shows a single TextView from the pop_text layout. It fades in when shown at
 * an offset from an anchor, and it fades out on dismiss, closing the window only when that
 * animation ends. setTextAndMeasure sets text from a resource and records the text's natural size,
 * which callers can read to place the popup before calling showAtOffset.
 */
package overlay;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;

public class TextPopup extends PopupWindow {
    public TextView textView;
    public Animation showAnimation;
    public Animation hideAnimation;
    public int textHeight;
    public int textWidth;


    public TextPopup(Context context) {
        super(context);
        initView(context);
        //設置動畫
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(200);
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(200);
    }

    public int getTextHeight() {
        return textHeight;
    }

    public int getTextWidth() {
        return textWidth;
    }

    public final void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_text, null);
        // The layout's root must itself be a TextView, or this cast throws ClassCastException.
        textView = (TextView) contentView;
        setContentView(textView);
        setFocusable(true);
        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A non-null background is set because PopupWindow needs one on older platforms for
        // outside touches and the back key to dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
    }


    @Override
    public void dismiss() {
        // Closing is deferred to the end of the hide animation. This class has no immediate close
        // method, so every dismiss waits for that animation.
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TextPopup.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        textView.startAnimation(hideAnimation);
    }

    public void setTextAndMeasure(int resId) {
        textView.setText(resId);
        // Measure specs of 0 ask for the unspecified size, so textWidth and textHeight hold the
        // text's natural size.
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();
        textHeight = textView.getMeasuredHeight();
    }

    /**
     * Changes the text without measuring, so the sizes from the last setTextAndMeasure stay in
     * place.
     */
    public void setText(String text) {
        textView.setText(text);
    }

    public void setAnimations(Animation showAnim, Animation dismissAnim) {
        this.showAnimation = showAnim;
        this.hideAnimation = dismissAnim;
    }

    public void showAtOffset(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // These are screen coordinates: an anchor at (50, 300) with offset (10, 40) shows the
        // popup at (60, 340).
        showAtLocation(view, Gravity.NO_GRAVITY, location[0] + offsetX, location[1] + offsetY);
        textView.startAnimation(showAnimation);
    }
}
