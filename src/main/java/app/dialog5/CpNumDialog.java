/*
 * Shows a count with a label and background chosen from global thresholds, and closes when the
 * confirm view is tapped.
 */
package app.dialog5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import resource.StaticResourceManager;

import app.binding.CpNumBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.NumberUtils;

import io.reactivex.functions.Consumer;

public class CpNumDialog extends BaseDialog<CpNumBinding> implements Consumer<View> {
    public CpNumDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public CpNumBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return CpNumBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvConfirm, this);
    }

    public void refreshCpNum(int cpNum) {
        // cpLimit[0] is the threshold for the soul-mate label, and cpLimit[4] is the threshold for
        // the high background. For example, with limits {10,20,30,40,50}: a count of 5 gets the
        // normal label and background, 30 gets the soul-mate label with the normal background, and
        // 50 gets the soul-mate label with the high background. A null or empty array always gives
        // the normal label. With fewer than five entries the high background is never chosen.
        int[] cpLimit = StaticResourceManager.getInstance().queryGlobal().getCpLimit();
        if (cpLimit != null && cpLimit.length > 0 && cpNum >= cpLimit[0]) {
            binding.tvCpState.setText(AppCommonUtils.getString2(R.string.soul_mate));
            if (cpLimit.length >= 5 && cpNum >= cpLimit[4]) {
                binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_high);
            } else {
                binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_normal);
            }
        } else {
            binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_normal);
            binding.tvCpState.setText(AppCommonUtils.getString2(R.string.normal_cp));
        }

        binding.tvCpNum.setText(NumberUtils.format(cpNum, 0));
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }
}
