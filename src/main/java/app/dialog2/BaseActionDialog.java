package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;

import app.binding.DialogShareSelectBinding;
import app.util.ClickUtils;
import dialog.BaseDialog;
import io.reactivex.functions.Consumer;

/**
 * Share target picker: every target row and the cancel button report to accept. Subclasses share
 * to the targets they support and hand the other ids to this accept, which closes the dialog on
 * cancel. Options a screen does not offer are hidden with the hide methods.
 */
public abstract class BaseActionDialog extends BaseDialog<DialogShareSelectBinding> implements Consumer<View> {

    public BaseActionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogShareSelectBinding inflateBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogShareSelectBinding.inflate(inflater, root, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.llShareWeChat, this);
        ClickUtils.clicks(binding.llShareWeChatCircle, this);
        ClickUtils.clicks(binding.llShareQq, this);
        ClickUtils.clicks(binding.llShareQqZone, this);
        ClickUtils.clicks(binding.llShareLink, this);
        ClickUtils.clicks(binding.llShareQrCode, this);
        ClickUtils.clicks(binding.llShareMore, this);
        ClickUtils.clicks(binding.tvCancel, this);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void hideMoreOption() {
        binding.llShareMore.setVisibility(View.GONE);
    }

    public void hideQqOption() {
        binding.llShareQq.setVisibility(View.GONE);
        binding.llShareQqZone.setVisibility(View.GONE);
    }

    public void hideLinkOption() {
        binding.llShareLink.setVisibility(View.GONE);
    }
}
