/*
 * Centered dialog with a title, cancel and confirm buttons, and a check row whose state is held in
 * selected. Tapping the row flips selected and the check icon. Confirm passes the current value to
 * the listener and dismisses, while cancel dismisses without calling the listener. All three views
 * send their clicks through ClickUtils to accept.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ClickUtils;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.binding.SelectCenterDialogBinding;

import com.brarito.guigui.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * 居中选择 对话框封装
 */
public final class SelectTipDialog extends BaseDialog<SelectCenterDialogBinding> implements Consumer<View> {
    /**
     * 提示选项的勾选状态
     */
    public boolean selected = false;

    @Nullable
    public OnSelectListener listener;

    public SelectTipDialog(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @NonNull
    public SelectCenterDialogBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SelectCenterDialogBinding binding = SelectCenterDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void bindListeners() {
        // This runs inside BaseDialog's constructor, before this class's field initializer runs.
        // selected is false at that point either way, so the icon starts unchecked.
        binding.ivSelectState.setSelected(selected);
        ClickUtils.clicks(binding.llSelectTips, this);
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvDetermine, this);
    }

    /**
     * 设置按钮点击
     */
    @NonNull
    public final SelectTipDialog setOnButtonClickListener(@NonNull OnSelectListener onButtonClickListener) {
        Intrinsics.checkNotNullParameter(onButtonClickListener, "onButtonClickListener");
        listener = onButtonClickListener;
        return this;
    }

    /**
     * 设置取消按钮文本
     */
    @NonNull
    public final SelectTipDialog setTitleRes(int cancel) {
        binding.tvCancel.setText(cancel);
        return this;
    }

    /**
     * 设置确定按钮文本
     */
    @NonNull
    public final SelectTipDialog setContentRes(int confirm) {
        binding.tvDetermine.setText(confirm);
        return this;
    }

    /**
     * Setting the hint text is also what makes the check row visible.
     */
    @NonNull
    public final SelectTipDialog setHintRes(int confirm) {
        binding.tvTips.setText(confirm);
        binding.llSelectTips.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Sets the title text from a string resource.
     */
    @NonNull
    public final SelectTipDialog setConfirmRes(int confirm) {
        binding.tvTitle.setText(confirm);
        return this;
    }

    @NonNull
    public final SelectTipDialog setConfirmText(@NonNull String confirm) {
        Intrinsics.checkNotNullParameter(confirm, "resStr");
        binding.tvTitle.setText(confirm);
        return this;
    }

    @Override
    public void accept(@Nullable View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        Integer id = viewId;
        // Taps on the check row go to the else branch, and every other id falls through to the
        // button checks. For example, with selected false, a row tap sets it to true, and a later
        // confirm calls onResult(true).
        if (id == null || id != R.id.llSelectTips) {
            if (id != null && id == R.id.tvDetermine) {
                OnSelectListener resultListener = listener;
                if (resultListener != null) {
                    resultListener.onResult(selected);
                }

                dismiss();
            } else if (id != null && id == R.id.tvCancel) {
                // Cancel closes the dialog without reporting anything to the listener.
                dismiss();
            }
        } else {
            // XOR with true is the same as !selected.
            boolean toggled = true ^ selected;
            selected = toggled;
            binding.ivSelectState.setSelected(selected);
        }
    }

    public interface OnSelectListener {
        void onResult(boolean selected);
    }

}
