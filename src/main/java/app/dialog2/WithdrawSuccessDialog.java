/*
 * Result dialog shown after a withdrawal. showWithdrawInfo fills in the amount, balance, account
 * and time. bindListeners colours part of the description and wires cancel. Every dismiss notifies
 * the optional Listener.
 */
package app.dialog2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;

import app.binding.DialogWithdrawResultBinding;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.NumberUtils;
import app.util.TimeUtils;
import app.util.WindowUtils;
import dialog.BaseDialog;
import io.reactivex.functions.Consumer;

public class WithdrawSuccessDialog extends BaseDialog<DialogWithdrawResultBinding> implements Consumer<View> {

    public Listener listener;

    public WithdrawSuccessDialog(@androidx.annotation.NonNull Context context) {
        super(context);
        // The status bar is made transparent only when the dialog has a window.
        Window window = getWindow();
        if (window != null) {
            WindowUtils.setStatusBarTransparent(window);
        }
    }

    @Override
    public DialogWithdrawResultBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogWithdrawResultBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(AppCommonUtils.getString2(R.string.withdraw_success_desc));
        // Characters 4 to 8 of the description get colour c_e02020. The localized string must be
        // at least 9 characters long, or setSpan throws.
        ssb.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_e02020)), 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvResultDesc.setText(ssb);
        ClickUtils.clicks(binding.tvCancel, this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void dismiss() {
        // The listener call sits in dismiss itself, so it fires after a cancel tap and after any
        // other dismiss call alike.
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void showWithdrawInfo(double withdrawNum, double balanceNum, String alipayNum, long transactionTime) {
        // The amount gets a leading ￥ sign, the time is formatted with TimeUtils' date pattern,
        // and the account string is shown unchanged.
        binding.tvWithdrawNum.setText("￥" + NumberUtils.format(withdrawNum, 0));
        binding.tvBalanceNum.setText(NumberUtils.format(balanceNum, 1));
        binding.tvAlipayNum.setText(alipayNum);
        binding.tvTransactionTime.setText(TimeUtils.formatTime(transactionTime, TimeUtils.getDatePattern()));
    }

    @Override
    public void accept(View view) throws Exception {
        // Only tv_cancel is wired in bindListeners, so any other id is ignored.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface Listener {
        void onDismiss();
    }

}
