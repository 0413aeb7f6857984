/*
 * Shows a static description popup on top of BaseCoinDialog that the user can dismiss. It only
 * binds its layout and sets up no click handling of its own.
 */
package app.dialog2;

import android.content.Context;

import com.brarito.guigui.R;

import app.binding.BlackCoinDescBinding;

import org.jetbrains.annotations.NotNull;

import popup.BaseCoinDialog;

public final class BlackCoinDescDialog extends BaseCoinDialog {
    public BlackCoinDescBinding binding;

    public BlackCoinDescDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_coin_desc;
    }

    @Override
    public void initView() {
        // The base initView runs first, so any setup it does on the popup view comes before the
        // binding.
        super.initView();
        binding = BlackCoinDescBinding.bind(getPopupImplView());
    }
}
