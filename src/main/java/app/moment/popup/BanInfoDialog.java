/*
 * Shows the details of a posting ban in three formatted text lines, plus one button that dismisses
 * the dialog. The caller fills the lines through showBanInfo after creating the dialog.
 */
package app.moment.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.UserMomentsBannedInfoBean;

import java.util.Arrays;

import app.binding.MomentBanPromptBinding;

import app.util.ClickUtils;
import app.util.TimeUtils;
import app.util.AppCommonUtils;

import dialog.BaseDialog;

public final class BanInfoDialog extends BaseDialog<MomentBanPromptBinding> {

    public BanInfoDialog(Context context) {
        super(context);
    }

    @Override
    public MomentBanPromptBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        final MomentBanPromptBinding binding = MomentBanPromptBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindListeners() {
        // Touching outside the dialog does not dismiss it; tapping tvIKnow closes it through
        // onCloseClick.
        this.setCanceledOnTouchOutside(false);
        ClickUtils.clicks(this.binding.tvIKnow, view -> onCloseClick(this, view));
    }

    /**
     * 显示禁发详情
     */
    public final void showBanInfo(UserMomentsBannedInfoBean infoData) {
        // Each format string takes exactly one argument; Arrays.copyOf of a one-element array
        // produces a one-element array. This line shows the start time formatted by
        // TimeUtils.formatDateTime.
        this.binding.tvLine1.setText(String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_time), Arrays.copyOf(new Object[]{TimeUtils.formatDateTime(infoData.getStartTime())}, 1)));
        // The duration is endTime minus startTime, passed to formatDays. For example, a start of
        // 1000 and an end of 5000 gives formatDays(4000).
        this.binding.tvLine2.setText(String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_day), Arrays.copyOf(new Object[]{TimeUtils.formatDays(infoData.getEndTime() - infoData.getStartTime())}, 1)));
        this.binding.tvLine3.setText(String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_reason), Arrays.copyOf(new Object[]{infoData.getReason()}, 1)));
    }

    public static final void onCloseClick(BanInfoDialog dialog, View view) {
        dialog.dismiss();
    }

}
