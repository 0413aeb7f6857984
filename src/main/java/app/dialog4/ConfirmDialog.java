/*
 * A two-button confirm dialog that cannot be closed by touching outside; it forwards confirm and
 * cancel taps to a single ButtonClickListener.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.AuthenticationTipBinding;
import app.util.ClickUtils;
import dialog.BaseDialog;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

public class ConfirmDialog extends BaseDialog<AuthenticationTipBinding> {
    public ButtonClickListener listener;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public AuthenticationTipBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return AuthenticationTipBinding.inflate(layoutInflater, container, false);
    }

    /**
     * Neither button dismisses the dialog here, so the listener has to close it. Taps made while
     * no listener is set do nothing.
     */
    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvConfirm, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        ClickUtils.clicks(binding.btnCancel, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Set through setListener. Each tap reads the field again, so replacing the listener takes
     * effect on the next tap.
     */
    public interface ButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }
}
