/*
 * Bottom sheet for choosing a payment method. It has two rows, and each row calls the
 * ActivityDataPresenter and closes the dialog. The dialog also serves as the presenter's view and
 * shows its errors and messages as toasts.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.binding.AutomaticRenewalBinding;
import app.contract2.SalesContract;
import dialog.BaseDialog;
import io.reactivex.functions.Consumer;
import app.presenter5.ActivityDataPresenter;
import app.util.ClickUtils;

public class PayChooseDialog extends BaseDialog<AutomaticRenewalBinding> implements Consumer<View>, SalesContract.View2 {

    /**
     * The constructor casts the context to Activity, so a context that is not an activity throws
     * ClassCastException.
     */
    public final Activity activity;
    public final ActivityDataPresenter payController;

    public PayChooseDialog(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
        payController = new ActivityDataPresenter(this, activity);
    }

    /**
     * Refresh and empty states have nothing to show in this dialog.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(String message) {
        Toaster.show(message);
    }

    @Override
    public void onMessage(String message) {
        Toaster.show(message);
    }


    @Override
    public AutomaticRenewalBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return AutomaticRenewalBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.rlWeChat, this);
        ClickUtils.clicks(binding.rlAliPay, this);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.rl_ali_pay:
                payController.onStop();
                this.dismiss();
                break;
            case R.id.rl_we_chat:
                payController.onStart();
                this.dismiss();
                break;
        }
    }


    /**
     * Needs an Activity context because of the cast in the constructor.
     */
    public static void showPayDialog(Context context) {
        new PayChooseDialog(context).show();
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

}
