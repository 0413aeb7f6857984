/*
 * Centered popup with no data of its own. onCreate binds the fixed layout to a view binding and
 * attaches two click listeners that each dismiss it. binding stays null until the popup is first
 * created.
 */
package app.dialog2;

import android.content.Context;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.DialogBlackGoldDesBinding;

/**
 * Explains the black-gold club (layout dialog_black_gold_des); "got it" or the close mark
 * closes it.
 */
public class BlackGoldDescDialog extends CenterPopupView {

    public DialogBlackGoldDesBinding binding;

    public BlackGoldDescDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_black_gold_des;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogBlackGoldDesBinding.bind(getPopupImplView());
        binding.ivKnow.setOnClickListener(v -> dismiss());
        binding.ivOff.setOnClickListener(v -> dismiss());
    }
}
