/*
 * Dialog shown before a recharge for the minor-protection notice. Tapping the know button is the
 * only click it listens to: that click saves the consent flag, runs the callback and closes the
 * dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.RechargeAgreeDialogBinding;
import app.util.AppPreferences;
import app.util.ClickUtils;
import dialog.BaseDialog;
import io.reactivex.functions.Consumer;

/**
 * 未成年保护充值提示弹窗: "know" records the consent in RECHARGE_CHILD_PAY_AGREE, so the
 * callers' check passes next time, then runs the optional callback and closes.
 */
public class RechargeChildAgreeDialog extends BaseDialog<RechargeAgreeDialogBinding> implements Consumer<View> {

    /**
     * Optional; when it is null, the notification is skipped.
     */
    public AgreeCallback callback;

    public RechargeChildAgreeDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallback(AgreeCallback callback) {
        this.callback = callback;
    }

    @Override
    public RechargeAgreeDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return RechargeAgreeDialogBinding.inflateWithParent(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvKnow, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // The flag is saved before the callback runs, so a callback that restarts the recharge
        // flow and checks the flag again already finds it true.
        AppPreferences.getInstance().putBoolean(AppPreferences.RECHARGE_CHILD_PAY_AGREE, true);
        if (callback != null) {
            callback.onAgreed();
        }
        // The dialog is dismissed last, after the callback, whatever the callback did.
        dismiss();
    }

    public interface AgreeCallback {
        void onAgreed();
    }
}
