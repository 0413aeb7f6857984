/*
 * Shows a centred popup that states how long a ban lasts and offers cancel and verify buttons.
 * setData must run before the popup is created, because onCreate reads banDuration only once to
 * build the message text. The verify callback is read when the button is clicked, so it can be set
 * later. Cancel dismisses the popup. Verify only calls the callback and leaves the popup open.
 */
package app.dialog2;

import android.content.Context;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.binding.DialogBanVerifyBinding;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import java.util.Arrays;

public final class BanVerifyDialog extends CenterPopupView {
    /**
     * Bound in onCreate from the popup's content view, so it is null until then.
     */
    public DialogBanVerifyBinding binding;
    @Nullable
    public ClickCallBack clickCallBack;

    @Nullable
    public Long banDuration;

    public BanVerifyDialog(@NotNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ban_verify;
    }

    public final void setData(long banDuration) {
        this.banDuration = banDuration;
    }

    public final void setOnClickCallBack(@NotNull ClickCallBack callBack) {
        this.clickCallBack = callBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogBanVerifyBinding.bind(getPopupImplView());
        ClickUtils.clicks(binding.tvCancel, view -> {
            // Handle cancel button click
            dismiss();

        });
        // If no callback is set, a click on verify does nothing.
        ClickUtils.clicks(binding.tvVerify, view -> {
            // Handle verify button click
            if (clickCallBack != null) {
                clickCallBack.onConfirm();
            }
        });
        // With no duration set, null is passed on as the single format argument.
        String formattedDuration = banDuration != null ? TimeUtils.formatDuration(banDuration) : null;
        TextView textView = binding.tvTime;
        String format = AppCommonUtils.getString2(R.string.text_the_duration_of_the_ban_is);
        // Arrays.copyOf copies the one-element array unchanged, so the format gets exactly one
        // argument.
        String format2 = String.format(format, Arrays.copyOf(new Object[]{formattedDuration}, 1));
        textView.setText(format2);
    }

    public interface ClickCallBack {
        void onConfirm();
    }
}
