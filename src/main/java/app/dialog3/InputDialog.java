/*
 * Shows a one-field text prompt. Typing enables the confirm button and clearing the field disables
 * it. Either button closes the dialog, but confirm first hands the field's current text to the
 * registered listener. Opening the dialog raises the soft keyboard after a delay, and closing it
 * hides the keyboard again.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import dialog.BaseDialog;
import androidx.annotation.NonNull;
import app.binding.LockRoomDialogBinding;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import io.reactivex.functions.Consumer;

public class InputDialog extends BaseDialog<LockRoomDialogBinding> implements Consumer<View> {
    /**
     * This may stay null. A confirm click then passes no text anywhere and only dismisses the
     * dialog.
     */
    public InputListener listener;

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public LockRoomDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return LockRoomDialogBinding.inflateWithParent(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvConfirm, this);
        ClickUtils.clicks(binding.tvCancel, this);
        binding.etInputContent.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence changeText) {
                // Any text change enables confirm.
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onTextCleared(CharSequence changeText) {
                // The check only skips a redundant disable. Clearing always leaves confirm
                // disabled until the next text change.
                if (binding.tvConfirm.isEnabled()) {
                    binding.tvConfirm.setEnabled(false);
                }
            }
        });
    }


    public InputDialog setListener(InputListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The int reaches TextView.setText(int), so it must be a string resource id, not a number to
     * print.
     */
    public InputDialog setConfirmText(int title) {
        // setConfirmText writes to the confirm button, not to a title or the input
        // field.
        binding.tvConfirm.setText(title);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is hidden using the input field's view, after the base dismissal has run.
        KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
    }

    public InputDialog setInputText(String name) {
        binding.etInputContent.setText(name);
        return this;
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                // The text is read before dismiss() runs, so the listener gets exactly what was in
                // the field at the click.
                listener.onConfirm(binding.etInputContent.getText().toString());
            }
        }
        // Both registered buttons reach this line, so cancel closes the dialog just as confirm
        // does, without calling the listener.
        dismiss();

    }

    public interface InputListener {
        void onConfirm(String text);
    }

    @Override
    public void show() {
        super.show();
        if (binding.etInputContent != null) {
            // The keyboard request is deferred by 500 ms instead of being issued right after
            // super.show().
            binding.etInputContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(binding.etInputContent);
                }
            }, 500);


        }
    }
}
