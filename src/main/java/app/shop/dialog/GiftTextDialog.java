/*
 * Shows a result message built from two strings, name and number, which must be assigned directly
 * or through the setters before the dialog prepares. onPrepare copies them into the labels once,
 * and confirm is the only registered view, so any click closes the dialog.
 */
package app.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogDecomposeSuccessBinding;
import app.util.ClickUtils;
import app.util.ShapeBuilder;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;

public class GiftTextDialog extends PrepareDialog<DialogDecomposeSuccessBinding> implements Consumer<View> {

    public String name;
    public String number;

    public GiftTextDialog(@NonNull Context context) {
        super(context);
    }

    public static GiftTextDialog create(Activity activity) {
        return new GiftTextDialog(activity);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only confirmText is routed here, so the view id is not checked.
        dismiss();
    }

    public String getNumber() {
        return number;
    }

    @Override
    public DialogDecomposeSuccessBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        DialogDecomposeSuccessBinding binding = DialogDecomposeSuccessBinding.inflate(inflater, viewGroup, false);
        // Applies the same rounded, outlined background as the package dialog to the root view.
        ShapeBuilder shapeInfoBuilder = ShapeBuilder.newInstance();
        shapeInfoBuilder.setStroke(1, R.color.c_333f5c);
        shapeInfoBuilder
                .setBackgroundColor(R.color.c_010827)
                .setRadius(16)
                .buildAndApply(binding.getRoot());
        return binding;
    }

    public String getName() {
        return name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void onPrepare() {
        setCanceledOnTouchOutside(false);
        // The labels are filled only here; changing name or number after preparation does not
        // update them.
        binding.idNameText.setText(name);
        binding.decomposeNumText.setText(number);
        ClickUtils.clicks(binding.confirmText, this);
    }

    public void setName(String name) {
        this.name = name;
    }
}
