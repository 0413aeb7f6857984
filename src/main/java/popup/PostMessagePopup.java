package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brarito.guigui.R;

import app.binding.PopupDeleteBinding;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

/**
 * Long-press menu of a moment message row with a single delete action. The pressed row stays
 * highlighted while the menu is open; tapping delete reports onConfirm and closes the menu.
 */
public class PostMessagePopup extends PopupWindow implements Consumer<View> {
    public int popupWidth;
    public int popupHeight;
    public Callback callback;
    public PopupDeleteBinding binding;
    public View anchorView;

    public PostMessagePopup(Context context) {
        super(context);
        binding = PopupDeleteBinding.inflateWithParent(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(AppCommonUtils.getColorValue(R.color.transparent)));
        binding.menuCopy.setVisibility(View.GONE);
        binding.menuDelete.setText(AppCommonUtils.getString2(R.string.delete));
        // Measured now so show can centre the menu over the anchor.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();
        ClickUtils.clicks(binding.menuDelete, this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.menu_delete) {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        }
    }

    /**
     * Highlights the pressed row until the menu is dismissed.
     */
    public void setAnchor(View view) {
        if (view != null) {
            view.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_26ffffff));
        }
        anchorView = view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (anchorView != null) {
            anchorView.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
        }
    }

    /**
     * Shows the menu centred over the anchor, its bottom edge at the anchor's top.
     */
    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int offsetX = location[0] + anchor.getWidth() / 2 - popupWidth / 2;
        int offsetY = location[1] - popupHeight;
        showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
    }

    public interface Callback {
        void onConfirm();
    }
}
