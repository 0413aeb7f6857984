/*
 * Bubble tip popup that fades its container in after showing and out before closing. dismiss only
 * starts a 200 ms fade; finishDismiss then calls the real PopupWindow dismiss once that delay
 * passes. showAnchored places the bubble above an anchor view.
 */
package app.room.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.binding.PopFirstUpMicTipBinding;
import app.util.DensityUtils;

/**
 * @description:气泡提示
 */
public class TipPopupWindow extends PopupWindow {

    public PopFirstUpMicTipBinding binding;             // View 绑定

    public TipPopupWindow(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        binding = PopFirstUpMicTipBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void dismiss() {
        binding.llContainer.animate().alphaBy(1).alpha(0).setDuration(200).start();
        binding.llContainer.postDelayed(TipPopupWindow.this::finishDismiss, 200);
    }

    public final void finishDismiss() {
        super.dismiss();
    }

    public final void showAnchored(View v) {
        // Returns without showing if there is no anchor or its activity is finishing or destroyed,
        // so no window is attached to a dead activity.
        if(v==null){
            return;
        }
        Context context = v.getContext();
        if(context!=null&&context instanceof Activity){
            Activity activity = (Activity) context;
            if(activity.isFinishing()||activity.isDestroyed()){
                return;
            }
        }
        int[] ll = new int[2];
        v.getLocationOnScreen(ll);

        int radio = DensityUtils.dpToPx(110.0F);
        // 气泡显示在锚点上方，水平居中于锚点
        int x = ll[0] - radio + v.getWidth() / 2;
        // y is the anchor's top minus its height minus 9 dp, which places the bubble above the
        // anchor.
        int y = ll[1] - v.getHeight() - DensityUtils.dpToPx(9.0F);
        showAtLocation(v, Gravity.NO_GRAVITY, x, y);
        binding.llContainer.animate().alphaBy(0).alpha(1).setDuration(200).start();
    }

    public void showAnchoredAsync(View v) {
        // Posting to the anchor defers the show until the view's queue runs, after pending layout,
        // so its screen position and size are set.
        v.post(() -> TipPopupWindow.this.showAnchored(v));
    }
}
