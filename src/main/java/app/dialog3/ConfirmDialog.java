/*
 * Shows a dialog that cannot be cancelled by an outside touch. A click on its tvCloseButtom runs
 * the confirm listener, and any dismiss also runs the optional dismiss callback.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import app.binding.DialogRoomLongclickBinding;
import app.util.ClickUtils;
import dialog.BaseDialog;
import dialog.TipDialog;

public class ConfirmDialog extends BaseDialog<DialogRoomLongclickBinding> implements io.reactivex.functions.Consumer<View> {
    private TipDialog.OnConfirmListener confirmListener;
    private DismissCallback dismissCallback;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogRoomLongclickBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogRoomLongclickBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        setCanceledOnTouchOutside(false);
        // The dialog itself is the click consumer, so a click on the button arrives in accept.
        ClickUtils.clicks(binding.tvCloseButtom, ConfirmDialog.this);
    }

    public void setConfirmListener(TipDialog.OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void accept(View view) throws Exception {
        // setConfirmListener must be called before the button is clickable, since the listener is
        // called without a null check.
        confirmListener.onConfirm();
    }

    @Override
    public Animation getExitAnimation() {
        return null;
    }

    public interface DismissCallback {
        void onDismiss();
    }

    @Override
    public void dismiss() {
        // The callback runs after the base dismiss, so it sees the dialog already closing.
        super.dismiss();
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }
}
