/*
 * Inflates the wallet description layout through BaseDialog's binding hook and does nothing else:
 * it registers no listeners, and its click consumer ignores every view.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.binding.WalletDescriptionDialogBinding;
import dialog.BaseDialog;
import io.reactivex.functions.Consumer;

public class BlankDialog extends BaseDialog<WalletDescriptionDialogBinding> implements Consumer<View> {

    public BlankDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public WalletDescriptionDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot only uses parent for layout parameters, so BaseDialog
        // decides where the returned root is attached.
        return WalletDescriptionDialogBinding.inflate(inflater, parent,false);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void accept(View view) throws Exception {

    }

}
