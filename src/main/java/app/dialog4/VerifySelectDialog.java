/*
 * Dialog for choosing a verification method. Taps on give-up, close and the two method views all
 * reach accept, which switches on the view id. Give-up and close call onCancel and then dismiss.
 * Face and mobile pass type 2 or 3, together with this dialog, to the listener and leave the
 * dialog open, so closing it after a choice is up to the listener.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ClickUtils;
import app.binding.DialogVerifySelectBinding;
import dialog.BaseDialog;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class VerifySelectDialog extends BaseDialog<DialogVerifySelectBinding>
        implements Consumer<View> {

    @Nullable
    public VerifyTypeListener listener;

    public VerifySelectDialog(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    public DialogVerifySelectBinding inflateBinding(
            @NotNull LayoutInflater inflater,
            @NotNull ViewGroup viewGroup
    ) {
        DialogVerifySelectBinding binding =
                DialogVerifySelectBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void bindListeners() {
        // Outside taps do not close it; the give-up and close buttons notify the listener before
        // dismissing.
        setCanceledOnTouchOutside(false);
        DialogVerifySelectBinding b = binding;
        // Without a binding, no listeners are wired and none of the buttons respond.
        if (b == null) return;

        // 关闭 / 放弃
        ClickUtils.clicks(b.tvGiveUp, this);
        ClickUtils.clicks(b.ivClose,   this);
        // 选择验证方式
        ClickUtils.clicks(b.vFaceVerify,  this);
        ClickUtils.clicks(b.vMobileVerify,this);
    }

    @Override
    public void accept(@NotNull View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_give_up:
            case R.id.iv_close:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;

            case R.id.v_face_verify: // 人脸识别
                if (listener != null) {
                    // Not dismissed here; the listener receives this dialog and chooses whether to
                    // close it.
                    listener.onVerifyTypeSelected(2, this);
                }
                break;

            case R.id.v_mobile_verify: // 手机验证
                if (listener != null) {
                    listener.onVerifyTypeSelected(3, this);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Passing null clears the listener. accept then still dismisses on give-up or close, but
     * method taps do nothing.
     */
    public final void setListener(@Nullable VerifyTypeListener l) {
        listener = l;
    }

    public interface VerifyTypeListener {
        void onVerifyTypeSelected(int type, @Nullable Dialog dialog);
        void onCancel();
    }

    public static final class Companion {
        public Companion() { }

    }

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Constant string tag; this class does not read it.
     */
    @NotNull
    public static final String TAG = "VerifySelectDialog_";
}
