/*
 * Builds a reusable confirm/cancel dialog whose setters write straight into the view binding and
 * return the dialog for chaining. Because they dereference binding, they can only be called once
 * the base class has created it. onPrepare routes clicks on both buttons to this dialog as an
 * RxJava Consumer. accept picks the listener by view id and then always dismisses the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.binding.TitleConfirmDialogBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ShapeBuilder;

import dialog.PrepareDialog;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class ConfirmDialog extends PrepareDialog<TitleConfirmDialogBinding> implements Consumer<View> {

    /**
     * Optional listener; a confirm click with none set still dismisses the dialog.
     */
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public TitleConfirmDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return TitleConfirmDialogBinding.inflate(inflater, viewGroup, false);
    }

    public interface ConfirmListener {
        void onConfirm(ConfirmDialog dialog);
    }

    public interface CancelListener {
        void onCancel(ConfirmDialog dialog);
    }

    public ConfirmDialog setCancelText(String text) {
        binding.cancel.setText(text);
        return this;
    }

    public ConfirmDialog setCancelText(int resId) {
        binding.cancel.setText(resId);
        return this;
    }

    public TextView getCancelView() {
        return binding.cancel;
    }

    public TextView getConfirmView() {
        return binding.confirm;
    }

    /**
     * The title is held by the confirmText widget, while the message is held by the widget named
     * title.
     */
    public TextView getTitleView() {
        return binding.confirmText;
    }

    public TextView getMessageView() {
        return binding.title;
    }

    public ConfirmDialog setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /**
     * The colour fills the message area with 12-radius top corners and the confirm button with a
     * 20-radius outline on all corners. The cancel button is not recoloured.
     */
    public void setButtonColor(@ColorInt int mBgColorValue) {
        ShapeBuilder.newInstance()
                .setTopLeftRadius(12.0F)
                .setTopRightRadius(12.0F)
                .setBackgroundColor(mBgColorValue)
                .buildAndApply(binding.title);

        ShapeBuilder.newInstance()
                .setRadius(20.0F)
                .setBackgroundColor(mBgColorValue)
                .buildAndApply(binding.confirm);
    }

    public ConfirmDialog setConfirmText(int resId) {
        binding.confirm.setText(resId);
        return this;
    }

    public ConfirmDialog setConfirmText(String text) {
        binding.confirm.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmTextColor(int colorValue) {
        binding.confirm.setTextColor(AppCommonUtils.getColorValue(colorValue));
        return this;
    }

    public ConfirmDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public ConfirmDialog setTitleText(int resId) {
        binding.confirmText.setText(resId);
        return this;
    }

    public ConfirmDialog setTitleText(String text) {
        binding.confirmText.setText(text);
        return this;
    }

    public void setMessageText(final String charSequence) {
        binding.title.setText(charSequence);
    }

    public ConfirmDialog setMessageTextColor(int colorValue) {
        binding.title.setTextColor(AppCommonUtils.getColorValue(colorValue));
        return this;
    }

    /**
     * Only makes the cancel button visible; nothing in this class hides it again.
     */
    public void showCancelButton() {
        binding.cancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepare() {
        // Both buttons share this one Consumer, so accept must tell them apart by view id.
        ClickUtils.clicks(binding.cancel, this);
        ClickUtils.clicks(binding.confirm, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // This relies on binding.cancel and binding.confirm carrying the ids tv_cancel and
        // tv_confirm. A view with any other id calls no listener and only dismisses.
        if (id == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel(this);
            }
        } else if (id == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm(this);
            }
        }

        // 移除dialog
        this.dismiss();
    }
}
