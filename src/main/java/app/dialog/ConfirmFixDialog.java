/*
 * Single-button prompt dialog built on the global prompt layout: bindListeners sends tvFix clicks
 * to accept, which closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import app.binding.DialogGlobalPromptBinding;

import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public class ConfirmFixDialog extends BaseDialog<DialogGlobalPromptBinding> implements Consumer<View> {

    public ConfirmFixDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogGlobalPromptBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogGlobalPromptBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvFix,ConfirmFixDialog.this);
    }
    public boolean isFixed;
    @Override
    public void accept(View view) throws Exception {
        // Only the tvFix id acts; a click from any other view leaves the dialog open.
        int viewId = view.getId();
        if (viewId == R.id.tvFix) {
          dismiss();
        }
    }

}
