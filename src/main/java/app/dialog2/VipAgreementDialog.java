/*
 * Shows a centered confirmation popup for the VIP agreement, with a tappable agreement name in its
 * text that opens a web page. Close and confirm taps are forwarded to a ClickCallback set through
 * setOnClickCallback. Neither handler dismisses the popup, so the callback owner decides what
 * happens, and without a callback both taps do nothing.
 */
package app.dialog2;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;

import app.binding.DialogConfirmVipAgreementBinding;

import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class VipAgreementDialog extends CenterPopupView {

    @Nullable
    public DialogConfirmVipAgreementBinding binding = null;
    @Nullable
    public ClickCallback clickCallback = null;

    public VipAgreementDialog(@NotNull Context context) {
        super(context);
    }

    /**
     * Can be set before or after creation, since the click handlers read the field at tap time.
     */
    public final void setOnClickCallback(@NotNull ClickCallback clickCallBack) {
        this.clickCallback = clickCallBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm_vip_agreement;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = DialogConfirmVipAgreementBinding.bind(getPopupImplView());
        String part1 = AppCommonUtils.getString2(R.string.text_membership_center_agree_1);
        String part2 = AppCommonUtils.getString2(R.string.text_membership_center_agree_2);
        // part1 is inserted into the template, then located again in the result to find where the
        // link goes.
        String format = String.format(AppCommonUtils.getString2(R.string.text_membership_center_agree_3), part1);
        SpannableString spannableString = new SpannableString(format);
        // The search is case-sensitive and starts at 0, so it finds the first occurrence. If part1
        // also appears earlier in the template text, the link lands there. The formatted text has
        // to contain part1, since a result of -1 would give setSpan a negative start. With part1
        // found at 12 and 8 characters long, the link covers [12, 20).
        int indexOf = StringsKt.indexOf(format, part1, 0, false);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // 打开webView
                AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("vipService"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in its own color with no underline.
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
                ds.setUnderlineText(false);
            }
        }, indexOf, part1.length() + indexOf, 17);

        DialogConfirmVipAgreementBinding dialogConfirmVipAgreementBinding1 = binding;
        if (dialogConfirmVipAgreementBinding1 != null) {
            TextView tvAgreement = dialogConfirmVipAgreementBinding1.tvAgreement;
            if (tvAgreement != null) {
                // LinkMovementMethod is needed for the ClickableSpan in tvAgreement to receive
                // taps.
                tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        DialogConfirmVipAgreementBinding dialogConfirmVipAgreementBinding = binding;
        if (dialogConfirmVipAgreementBinding != null) {
            TextView textView = dialogConfirmVipAgreementBinding.tvAgreement;
            if (textView != null) {
                textView.setText(spannableString);
            }
        }
        DialogConfirmVipAgreementBinding dialogConfirmVipAgreementBinding2 = binding;
        if (dialogConfirmVipAgreementBinding2 != null) {
            ImageView imageView = dialogConfirmVipAgreementBinding2.ivClose;
            if (imageView != null) {
                ClickUtils.clicks(imageView, view -> {
                    onCloseClick();
                });
            }
        }
        DialogConfirmVipAgreementBinding dialogConfirmVipAgreementBinding3 = binding;
        if (dialogConfirmVipAgreementBinding3 != null) {
            TextView textView2 = dialogConfirmVipAgreementBinding3.tvAffirm;
            if (textView2 != null) {
                ClickUtils.clicks(textView2, view -> {
                    onConfirmClick();
                });
            }
        }
    }

    /**
     * Reads clickCallback once into a local and calls onConfirm only when it is set.
     */
    public final void onConfirmClick() {
        ClickCallback clickCallback2 = clickCallback;
        if (clickCallback2 != null) {
            clickCallback2.onConfirm();
        }
    }

    public final void onCloseClick() {
        ClickCallback clickCallback2 = clickCallback;
        if (clickCallback2 != null) {
            clickCallback2.onClose();
        }
    }

    /**
     * Receives the two taps; the popup stays open unless the implementation dismisses it.
     */
    public interface ClickCallback {
        void onClose();

        void onConfirm();
    }
}
