/*
 * Shows a confirm-or-refuse dialog whose refuse button can be locked for a short countdown.
 * Callers attach listeners and may call lockRefuse before the dialog prepares. onPrepare styles
 * both buttons and sends their clicks to accept. When locked, it waits one second and then runs a
 * three-second timer that writes the remaining seconds onto the refuse button. When the timer
 * finishes, the button's color and label are restored and refuse clicks start working again.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

import io.reactivex.functions.Consumer;

import app.binding.ConfirmContractBinding;

import dialog.PrepareDialog;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.RxUtils;
import app.util.ShapeBuilder;

public class CountdownConfirmDialog extends PrepareDialog<ConfirmContractBinding> implements Consumer<View> {
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    /**
     * While true, accept ignores refuse clicks. lockRefuse sets it, and the countdown's onFinish
     * clears it through resetRefuse.
     */
    public boolean refuseLocked;
    public CountDownTimer countDownTimer;


    public CountdownConfirmDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }


    /**
     * Called from the timer's onFinish. It undoes both effects of the lock: the grey color set in
     * onPrepare and the seconds label written by updateCountdownText.
     */
    private void resetRefuse() {
        this.refuseLocked = false;
        binding.idTvCancel.setTextColor(AppCommonUtils.getColorValue(R.color.c_666666));
        binding.idTvCancel.setText(R.string.text_refuse);
    }

    /**
     * Receives whole seconds from onTick, for example 2 becomes "2s". This replaces any label set
     * earlier through setCancelText.
     */
    private void updateCountdownText(int time) {
        binding.idTvCancel.setText("" + String.format("%ds", time));
    }


    @Override
    public void accept(View v) {
        // Clicks are matched by view id. Only the refuse path checks the lock; confirm always goes
        // through. A listener that was never set is skipped, so the click does nothing.
        int id = v.getId();
        if (id == R.id.id_tv_cancel) {
            if (!refuseLocked) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        } else if (id == R.id.id_tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }

    @Override
    public ConfirmContractBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {

        return ConfirmContractBinding.inflate(inflater, container, false);
    }

    public TextView getTitleView() {
        return binding.idTvConfirmText;
    }

    public CountdownConfirmDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public CountdownConfirmDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * While the refuse button is locked, the countdown overwrites this text with seconds and then
     * with the default refuse label.
     */
    public void setCancelText(String cancelText) {
        binding.idTvCancel.setText(cancelText);
    }

    @Override
    public void onPrepare() {
        ShapeBuilder builder1 = ShapeBuilder.newInstance();
        builder1.setRadius(8);
        builder1.setStroke(2, R.color.c_fcfa97);
        builder1.setGradientArray(GradientDrawable.Orientation.TOP_BOTTOM, R.color.c_d9a53f, R.color.c_feed94);
        builder1.buildAndApply(binding.idTvConfirm);
        ShapeBuilder builder2 = ShapeBuilder.newInstance();
        builder2.setRadius(8);
        builder2.setStroke(2, R.color.c_e3e3e3);
        builder2.setBackgroundColor(R.color.c_eeeeee);
        builder2.buildAndApply(binding.idTvCancel);
        ClickUtils.clicks(binding.idTvCancel, this);
        ClickUtils.clicks(binding.idTvConfirm, this);
        setCanceledOnTouchOutside(false);
        // The lock is read only here. If lockRefuse is called after this method has run, no timer
        // is created, so nothing clears refuseLocked later.
        if (refuseLocked) {
            binding.idTvCancel.setTextColor(AppCommonUtils.getColorValue(R.color.c_cccccc));
            // Counts 3000 ms in 1000 ms steps. Integer division truncates, so a tick with 2999 ms
            // left shows "2s" and one with 1500 ms shows "1s".
            countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int time = (int) (millisUntilFinished / 1000);
                    updateCountdownText(time);
                }

                @Override
                public void onFinish() {
                    resetRefuse();
                }
            };
            // The timer starts 1000 ms after preparation. Until then, the refuse button keeps its
            // earlier label in grey and stays locked.
            RxUtils.runDelayed(new Runnable() {
                @Override
                public void run() {
                    countDownTimer.start();
                }
            }, 1000);
        }
    }

    public void setPayText(String payText) {
        binding.idTvConfirm.setText(payText);
    }

    public void setTitleText(String title) {
        binding.idTvConfirmText.setText(title);
    }

    /**
     * Takes effect only if called before onPrepare; see the check there.
     */
    public void lockRefuse() {
        this.refuseLocked = true;
    }


    public UserPicView getUserPicView() {
        return binding.ivUserPic;
    }


    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
