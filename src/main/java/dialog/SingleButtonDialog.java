/*
 * One-button message dialog built on a view binding. A click on the confirm view goes through
 * ClickUtils to accept, which calls the ConfirmCallback and then dismisses the dialog unless
 * autoDismiss is false. Fluent setters fill in the message, button text and colour, and can reveal
 * an optional title line.
 */
package dialog;

import android.content.Context;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogCommonConfirmSpanBinding;

import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public class SingleButtonDialog extends BaseDialog<DialogCommonConfirmSpanBinding> implements Consumer<View> {
    public ConfirmCallback listener;
    /**
     * When true, the dialog closes after each click handled by accept, whether or not a listener
     * is set.
     */
    public boolean autoDismiss = true;

    public SingleButtonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogCommonConfirmSpanBinding inflateBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogCommonConfirmSpanBinding.inflate(inflater, root, false);
    }

    @Override
    public void bindListeners() {
        // Only the confirm view is wired, so accept receives clicks from that view alone.
        ClickUtils.clicks(binding.tvConfirm, this);
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public TextView getConfirmView() {
        return binding.tvConfirm;
    }

    public SingleButtonDialog setListener(ConfirmCallback listener) {
        this.listener = listener;
        return this;
    }

    public TextView getMessageView() {
        return binding.tvConfirmText;
    }

    public SingleButtonDialog setConfirmTextRes(int id) {
        binding.tvConfirm.setText(id);
        return this;
    }

    public SingleButtonDialog setConfirmText(String text) {
        binding.tvConfirm.setText(text);
        return this;
    }

    /**
     * Takes a SpannedString so styled spans in the message are kept; setMessageText accepts any
     * CharSequence.
     */
    public SingleButtonDialog setMessage(SpannedString text) {
        binding.tvConfirmText.setText(text);
        return this;
    }

    public SingleButtonDialog setMessageText(CharSequence text) {
        binding.tvConfirmText.setText(text);
        return this;
    }

    public SingleButtonDialog setExtraTextRes(int id) {
        // Makes the title view visible; nothing in this class hides it again.
        binding.tvConfirmTitle.setVisibility(View.VISIBLE);
        binding.tvConfirmTitle.setText(id);
        return this;
    }

    @Override
    public void accept(View view) throws Exception {
        // The callback runs first and the dismiss second, so the callback can still read the
        // dialog's views or call setAutoDismiss(false).
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm(this);
            }
        }
        if (autoDismiss) {
            this.dismiss();
        }
    }

    public SingleButtonDialog setExtraText(String text) {
        binding.tvConfirmTitle.setVisibility(View.VISIBLE);
        binding.tvConfirmTitle.setText(text);
        return this;
    }

    public SingleButtonDialog setConfirmColor(int color) {
        binding.tvConfirm.setTextColor(color);
        return this;
    }

    public interface ConfirmCallback {
        void onConfirm(SingleButtonDialog simpleDialog);
    }

    public interface CancelCallback {
        void onCancel(SingleButtonDialog simpleDialog);
    }
}
