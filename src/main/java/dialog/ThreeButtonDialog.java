/*
 * Centered dialog with a title and content that shows either one button (tvBtnClose) or a pair
 * (tvCancel and tvDetermine), chosen by setSingleButtonMode. The text and color setters write
 * straight into the binding and return nothing, except setOnButtonClickListener, which returns
 * this. accept maps tvDetermine to onConfirm, tvCancel to onCancel and tvBtnClose to onClose. None
 * of these branches dismiss, so closing is left to the listener or the caller.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ClickUtils;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.binding.CommonCenterTitleBinding;

import com.brarito.guigui.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * 居中选择 对话框封装
 */
public final class ThreeButtonDialog extends BaseDialog<CommonCenterTitleBinding> implements Consumer<View> {
    @Nullable
    public OnThreeButtonClickListener listener;

    public ThreeButtonDialog(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @NonNull
    public CommonCenterTitleBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CommonCenterTitleBinding binding = CommonCenterTitleBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvBtnClose, this);
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvDetermine, this);
    }

    /**
     * Sets the text of the single-mode button, whose taps reach onClose.
     */
    public final void setConfirmText(@NonNull String resId) {
        Intrinsics.checkNotNullParameter(resId, "resId");
        binding.tvBtnClose.setText(resId);
    }

    public final void setCancelText(@NonNull String resId) {
        Intrinsics.checkNotNullParameter(resId, "resId");
        binding.tvCancel.setText(resId);
    }

    /**
     * The value goes straight to setTextColor, so it must be a color value rather than a resource
     * id.
     */
    public final void setThirdTextColor(int resId) {
        binding.tvDetermine.setTextColor(resId);
    }

    public final void setCancelTextColor(int resId) {
        binding.tvCancel.setTextColor(resId);
    }

    public final void setConfirmTextColor(int resId) {
        binding.tvBtnClose.setTextColor(resId);
    }


    public final void setTitleText(@NonNull String resId) {
        Intrinsics.checkNotNullParameter(resId, "resId");
        binding.tvTitle.setText(resId);
    }

    /**
     * 设置按钮点击
     */
    @NonNull
    public final ThreeButtonDialog setOnButtonClickListener(@NonNull OnThreeButtonClickListener onButtonClickListener) {
        Intrinsics.checkNotNullParameter(onButtonClickListener, "onButtonClickListener");
        listener = onButtonClickListener;
        return this;
    }

    public final void setContent(@NonNull String resId) {
        Intrinsics.checkNotNullParameter(resId, "resId");
        binding.tvContent.setText(resId);
    }

    /**
     * true shows only tvBtnClose. false shows cancel and the third button and hides tvBtnClose.
     */
    public final void setSingleButtonMode(boolean single) {
        if (single) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDetermine.setVisibility(View.GONE);
            binding.tvBtnClose.setVisibility(View.VISIBLE);
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDetermine.setVisibility(View.VISIBLE);
            binding.tvBtnClose.setVisibility(View.GONE);
        }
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
        // Ids other than tvDetermine go to the inner checks. A null id matches nothing and
        // triggers no callback.
        if (id == null || id != R.id.tvDetermine) {
            if (id != null && id == R.id.tvCancel) {
                OnThreeButtonClickListener cancelListener = listener;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            } else if (id != null && id == R.id.tvBtnClose) {
                OnThreeButtonClickListener closeListener = listener;
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        } else {
            OnThreeButtonClickListener confirmListener = listener;
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }

    }

    /**
     * Sets the text of tvDetermine, whose taps reach onConfirm.
     */
    public final void setThirdText(@NonNull String resId) {
        Intrinsics.checkNotNullParameter(resId, "resId");
        binding.tvDetermine.setText(resId);
    }


    public interface OnThreeButtonClickListener {
        void onConfirm();

        void onCancel();

        void onClose();
    }


}
