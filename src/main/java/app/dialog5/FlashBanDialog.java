/*
 * Tells the user that flash shots are banned and how long remains. bindListeners reads the ban
 * details from FlashBanManager, formats the time left until the unban moment into the prompt, and
 * wires the fixed view to dismiss the dialog.
 */
package app.dialog5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.FlashShotBanDetailsBean;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import app.manager2.FlashBanManager;

import app.binding.FlashDisabledDialogBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;

import io.reactivex.functions.Consumer;

public class FlashBanDialog extends BaseDialog<FlashDisabledDialogBinding> {

    public FlashShotBanDetailsBean banDetails;

    public FlashBanDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        banDetails = FlashBanManager.getInstance().getBanDetails();
        // With no ban details the method returns early, so the prompt keeps its layout text and
        // the fixed view gets no click handler.
        if (null == banDetails) return;
        long nowTime = System.currentTimeMillis();
        // Time left in milliseconds is the unban time minus now. An unban moment 90000 ms from now
        // passes 90000 to formatDuration. Once that moment has passed, the difference is negative.
        long unBanDiffTime = banDetails.getUnBanTime() - nowTime;
        String banEndTime = TimeUtils.formatDuration(unBanDiffTime);
        binding.tvPrompt.setText(String.format(AppCommonUtils.getString2(R.string.text_flash_ban_reminder), banEndTime));
        ClickUtils.clicks(binding.tvFixed, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public FlashDisabledDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return FlashDisabledDialogBinding.inflate(inflater, parent, false);
    }


}
