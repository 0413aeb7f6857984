/*
 * Shows a drop-down menu under an anchor view with two entries. Each click first dismisses the
 * window and then, if a listener is set, forwards the choice to it. The listener can be set or
 * replaced at any time before a click.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.binding.PopupYonghuSettingBinding;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

/**
 * Menu on another user's post avatar: moments permissions and report. A click dismisses it.
 */
public class PostUserPopup extends PopupWindow implements Consumer<View> {
    public PopupYonghuSettingBinding binding;
    public Listener listener;

    public PostUserPopup(Context context) {
        binding = PopupYonghuSettingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent, so only the inflated layout shows around the menu
        // entries.
        setBackgroundDrawable(new ColorDrawable(0));
        ClickUtils.clicks(binding.tvMomentsPermissions, this);
        ClickUtils.clicks(binding.tvReport, this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showAt(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void accept(View view) throws Exception {
        // The dismiss comes before the listener check, so the menu closes on every click even when
        // no listener is set.
        dismiss();
        if (listener == null) {
            return;
        }
        // Views are matched by identity against the binding's own views, so only the two clicks
        // registered in the constructor reach the listener.
        if (view == binding.tvMomentsPermissions) {
            listener.onSettingClick();
        } else if (view == binding.tvReport) {
            listener.onReportClick();
        }
    }

    public interface Listener {
        void onSettingClick();

        void onReportClick();
    }
}
