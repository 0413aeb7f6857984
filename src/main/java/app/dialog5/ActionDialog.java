/*
 * Two-button prompt dialog that passes taps on its ok and etc views to an optional ActionListener.
 * bindListeners registers this dialog as the click consumer for both views through ClickUtils. The
 * dialog never dismisses itself, so the listener decides whether it closes.
 */
package app.dialog5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import app.binding.FlashPromptBinding;

import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public class ActionDialog extends BaseDialog<FlashPromptBinding> implements Consumer<View> {


    public interface ActionListener {
        void onEtc();
        void onOk();
    }

    /**
     * May be null, in which case taps are ignored.
     */
    public ActionListener listener;

    public ActionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public FlashPromptBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return FlashPromptBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvEtc, this);
        ClickUtils.clicks(binding.tvOk, this);
    }

    public void setListener(ActionListener dialogOnClickListener) {
        this.listener = dialogOnClickListener;
    }

    @Override
    public void accept(View view) throws Exception {
        // Dispatches on the clicked view's id. Ids other than the two bound views fall through
        // with no action.
        switch (view.getId()) {
            case R.id.tvOk:
                if (listener != null) {
                    listener.onOk();
                }
                break;
            case R.id.tvEtc:
                if (listener != null) {
                    listener.onEtc();
                }
                break;
        }
    }
}
