/*
 * Single-button alert with a message text view and an OK button. The OK click goes through
 * ClickUtils to accept, which calls the optional listener and then dismisses. The setters return
 * this for chaining, and getTitleView exposes the message view for direct styling.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ClickUtils;

import app.binding.DialogCommonAlertBinding;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class TipDialog extends BaseDialog<DialogCommonAlertBinding> implements Consumer<View> {
    public OnConfirmListener listener;

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogCommonAlertBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogCommonAlertBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvOk, this);
    }

    /**
     * Sets the message text, which is tvAlertText, not the window title.
     */
    public TipDialog setTitle(String value) {
        binding.tvAlertText.setText(value);
        return this;
    }

    public TextView getTitleView() {
        return binding.tvAlertText;
    }

    public TipDialog setTitleRes(int titleRes) {
        binding.tvAlertText.setText(titleRes);
        return this;
    }

    public TipDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets the OK button's label, not the message.
     */
    public TipDialog setContentText(String value) {
        binding.tvOk.setText(value);
        return this;
    }

    @Override
    public void accept(View view) throws Exception {
        if (listener != null)
            listener.onConfirm();
        // Dismisses after the listener runs, including when no listener is set.
        dismiss();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
