/*
 * Two-button confirmation dialog built on a view binding. inflateBinding supplies the layout, and
 * bindListeners sends clicks on the cancel and confirm views to accept. The fluent setters fill in
 * texts, colours and callbacks before the dialog is shown. accept chooses the callback by view id
 * and then closes the dialog unless autoDismiss was turned off.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogCommonConfirmBinding;

import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

/**
 * Implements the RxJava Consumer so the dialog itself can be passed to ClickUtils as the click
 * handler for its own views.
 */
public class ActionDialog extends BaseDialog<DialogCommonConfirmBinding> implements Consumer<View> {

    public ConfirmCallback confirmListener;
    public CancelCallback cancelListener;
    /**
     * When true, any click that reaches accept dismisses the dialog after the callback runs. Set
     * it false to keep the dialog open and dismiss it yourself.
     */
    public boolean autoDismiss = true;

    public ActionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogCommonConfirmBinding inflateBinding(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so the inflated view is not added to root here.
        return DialogCommonConfirmBinding.inflate(inflater, root, false);
    }

    @Override
    public void bindListeners() {
        // Both views share this one consumer, and accept tells them apart by id.
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvConfirm, this);
    }

    public TextView getConfirmView() {
        return binding.tvConfirmText;
    }

    public TextView getCancelView() {
        return binding.tvCancel;
    }

    public ActionDialog setCancelColor(int color) {
        binding.tvCancel.setTextColor(color);
        return this;
    }

    public TextView getMessageView() {
        return binding.tvConfirm;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public ActionDialog setCancelTextRes(int id) {
        binding.tvCancel.setText(id);
        return this;
    }

    public ActionDialog setCancelListener(CancelCallback cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ActionDialog setConfirmTextRes(int id) {
        binding.tvConfirm.setText(id);
        return this;
    }

    public ActionDialog setConfirmText(String text) {
        binding.tvConfirm.setText(text);
        return this;
    }

    @Override
    public void accept(View view) throws Exception {
        // An id other than tv_cancel or tv_confirm runs no callback but still reaches the dismiss
        // step below.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel(this);
            }
        } else if (id == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm(this);
            }
        }
        // This check runs after the callback, so a callback that calls setAutoDismiss(false) keeps
        // this same click from closing the dialog.
        if (autoDismiss) {
            this.dismiss();
        }
    }

    public ActionDialog setConfirmColor(int color) {
        binding.tvConfirm.setTextColor(color);
        return this;
    }

    public ActionDialog setConfirmListenerFor(ConfirmCallback confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ActionDialog setMessageRes(int id) {
        binding.tvConfirmText.setText(id);
        return this;
    }

    public ActionDialog setMessage(CharSequence text) {
        binding.tvConfirmText.setText(text);
        return this;
    }

    public ActionDialog setExtraTextRes(int id) {
        // The title view is only ever made visible, here and in setExtraText, and is never hidden
        // again.
        binding.tvConfirmTitle.setVisibility(View.VISIBLE);
        binding.tvConfirmTitle.setText(id);
        return this;
    }

    public ActionDialog setExtraText(String text) {
        binding.tvConfirmTitle.setVisibility(View.VISIBLE);
        binding.tvConfirmTitle.setText(text);
        return this;
    }

    public ActionDialog setCancelVisibility(int visibility) {
        binding.tvCancel.setVisibility(visibility);
        return this;
    }

    public ActionDialog setCancelText(String text) {
        binding.tvCancel.setText(text);
        return this;
    }

    public interface ConfirmCallback {
        void onConfirm(ActionDialog dialog);
    }

    public interface CancelCallback {
        void onCancel(ActionDialog dialog);
    }
}
