/*
 * Centered popup that asks the user to accept the recharge agreement. Once onCreate has bound the
 * layout, clicks on close, affirm and the agreement text all arrive at accept, which tells them
 * apart by view ID. The callback is read at click time, so it can be set before or after the popup
 * is shown.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.RechargeAgreementDialogBinding;
import app.network2.UrlManager;
import app.util.AppNavigator;
import app.util.ClickUtils;
import io.reactivex.functions.Consumer;

/**
 * 充值协议弹窗: close and affirm are handed to the callback, which decides whether to dismiss;
 * the agreement text opens the recharge disclaimer page.
 */
public final class RechargeAgreementDialog extends CenterPopupView implements Consumer<View> {

    /**
     * Null until onCreate binds it.
     */
    public RechargeAgreementDialogBinding binding;
    @Nullable
    public ClickCallback clickCallback;

    public RechargeAgreementDialog(@NotNull Context context) {
        super(context);
    }

    public final void setOnClickCallback(@Nullable ClickCallback callback) {
        this.clickCallback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recharge_agreement;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId; the click registrations below need it.
        binding = RechargeAgreementDialogBinding.bind(getPopupImplView());
        ClickUtils.clicks(binding.close, this);
        ClickUtils.clicks(binding.affirm, this);
        ClickUtils.clicks(binding.agreement, this);
    }

    @Override
    public void accept(View view) {
        int id = view.getId();
        // Without a callback, close and affirm do nothing and the popup stays up.
        if (id == R.id.ivClose) {
            if (clickCallback != null) {
                clickCallback.onClose();
            }
        } else if (id == R.id.tvAffirm) {
            if (clickCallback != null) {
                clickCallback.onAgree();
            }
        } else if (id == R.id.tv_agreement) {
            // The popup stays open while the disclaimer page shows.
            AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("disclaimer_recharge"));
        }
    }

    public interface ClickCallback {
        void onClose();

        void onAgree();
    }
}
