/*
 * Centered confirm dialog with a title, a cancel button and a confirm button, whose texts are set
 * through chained setters that return this. Both buttons send their clicks through ClickUtils to
 * accept. accept picks the listener's onCancel or onConfirm by view id and then dismisses in both
 * cases.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ClickUtils;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.binding.DialogCommonCenterBinding;

import com.brarito.guigui.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * Implementing Consumer of View lets the dialog itself receive the button clicks.
 */
public final class ConfirmDialog extends BaseDialog<DialogCommonCenterBinding> implements Consumer<View> {
    @Nullable
    public OnConfirmButtonListener listener;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @NonNull
    public DialogCommonCenterBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, since BaseDialog adds the view to its root.
        DialogCommonCenterBinding binding = DialogCommonCenterBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void bindListeners() {

        // Both buttons share this dialog as their consumer, and accept tells them apart by id.
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvDetermine, this);

    }

    /**
     * 设置按钮点击
     */
    @NonNull
    public final ConfirmDialog setOnButtonClickListener(@NonNull OnConfirmButtonListener onButtonClickListener) {
        Intrinsics.checkNotNullParameter(onButtonClickListener, "onButtonClickListener");
        listener = onButtonClickListener;
        return this;
    }

    /**
     * 设置取消按钮文本
     */
    @NonNull
    public final ConfirmDialog setTitleRes(int cancel) {
        binding.tvCancel.setText(cancel);
        return this;
    }
    /**
     * 设置确认按钮文本
     */
    @NonNull
    public final ConfirmDialog setContentRes(int confirm) {
        binding.tvDetermine.setText(confirm);
        return this;
    }

    /**
     * Sets the title text from a string resource.
     */
    @NonNull
    public final ConfirmDialog setConfirmRes(int confirm) {
        binding.tvTitle.setText(confirm);
        return this;
    }

    /**
     * Same as setConfirmRes but takes a plain string, and throws if it is null.
     */
    @NonNull
    public final ConfirmDialog setConfirmText(@NonNull String confirm) {
        Intrinsics.checkNotNullParameter(confirm, "resStr");
        binding.tvTitle.setText(confirm);
        return this;
    }

    @Override
    public void accept(@Nullable View view) {
        // The id is boxed, so a null view gives null, matches neither button and does nothing.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        Integer id = viewId;
        if (id != null && id == R.id.tvDetermine) {
            OnConfirmButtonListener confirmListener = listener;
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }

            // The listener runs before dismiss, so the dialog is still showing during the
            // callback.
            dismiss();
        } else if (id != null && id == R.id.tvCancel) {
            OnConfirmButtonListener cancelListener = listener;
            if (cancelListener != null) {
                cancelListener.onCancel();
            }

            dismiss();
        }
    }

    public interface OnConfirmButtonListener {

        void onCancel();

        void onConfirm();

    }
}
