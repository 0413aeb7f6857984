/*
 * Small non-focusable popup offering two message types: a tap on tvRoom reports type 1 and a tap
 * on tvMegaphone reports type 2 through SelectTypeCallback, then closes it. showAbove places it
 * over an anchor view.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import app.binding.RoomMessageTypeBinding;
import app.util.DensityUtils;
import androidx.annotation.NonNull;

public class SelectTypePopup extends PopupWindow {

    public RoomMessageTypeBinding binding;
    public SelectTypeCallback callback;
    public int contentHeight;

    public interface SelectTypeCallback {
        void onSelect(int type);
    }

    public SelectTypePopup(@NonNull Context context) {
        super(context);
        setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so it does not take key focus from the window beneath.
        setFocusable(false);
        binding = RoomMessageTypeBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        contentHeight = binding.getRoot().getHeight();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.tvMegaphone.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // With no callback set the tap is ignored and the popup stays open.
                if (callback != null) {
                    callback.onSelect(2);
                    dismiss();
                }
            }
        });

        binding.tvRoom.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (callback != null) {
                    callback.onSelect(1);
                    dismiss();
                }
            }
        });
    }

    public void setCallback(SelectTypeCallback callBack) {
        this.callback = callBack;
    }

    // Shows the popup centred horizontally just above the anchor
    public void showAbove(android.view.View anchor) {
        // Worked example: an anchor at screen x 100 and width 40 gives centerX 120; if dp2px(56)
        // is 112, x is 64, centring a 56dp-wide box. y sits 65dp plus a 6dp gap above the anchor's
        // top edge.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int centerX = location[0] + anchor.getWidth() / 2;
        int x = centerX - DensityUtils.dp2px(56.0F) / 2;
        int y = location[1] - DensityUtils.dp2px(65.0F) - DensityUtils.dp2px(6.0F);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
