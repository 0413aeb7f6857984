/*
 * Asks the user to confirm a decomposition, showing the fragment count and either a
 * caller-supplied message or a default notice with part of its text coloured red. Callers set the
 * count, the message and the listener before show, because onPrepare reads those fields;
 * setConfirmText instead writes to the binding at once. Confirm dismisses the dialog, then calls
 * the listener if one is set.
 */
package app.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;

import io.reactivex.functions.Consumer;

import dialog.PrepareDialog;

import app.binding.DialogBatchDecomposeSuccessBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ShapeBuilder;

public class DecomposeConfirmDialog extends PrepareDialog<DialogBatchDecomposeSuccessBinding>
        implements Consumer<View> {

    public String name;
    public OnConfirmListener listener;
    public String count;
    public String message;

    public DecomposeConfirmDialog(@NonNull Context context) {
        super(context);
    }

    public static DecomposeConfirmDialog create(Activity context){
        DecomposeConfirmDialog dialog = new DecomposeConfirmDialog(context);
        return dialog;
    }

    @Override
    public void accept(View view) throws Exception {
        int i = view.getId();
        if(i == R.id.id_tv_cancel){
            dismiss();
        } else if (i == R.id.id_tv_confirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public DialogBatchDecomposeSuccessBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogBatchDecomposeSuccessBinding binding = DialogBatchDecomposeSuccessBinding.inflate(inflater, parent, false);
        ShapeBuilder shapeBuilder = ShapeBuilder.newInstance();
        shapeBuilder.setStroke(1, R.color.c_333f5c);
        shapeBuilder.setBackgroundColor(R.color.c_010827)
                .setRadius(16).buildAndApply(binding.getRoot());
        return binding;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setConfirmText(String confirmText) {
        binding.idTvConfirm.setText(confirmText);
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override
    public void onPrepare() {
        // The red span covers characters 6 to 12 of the notice, so that string must be at least 12
        // characters long or setSpan throws.
        String tips = AppCommonUtils.getString2(R.string.text_rare_five_star_pendant);
        SpannableString spannableString = new SpannableString(tips);
        spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_be1818)), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null or empty message selects the default notice, which is the case for
        // showRareConfirm.
        if(!TextUtils.isEmpty(message)) {
            binding.tvNotifyContent.setText(message);
        } else {
            binding.tvNotifyContent.setText(spannableString);
        }

        setCanceledOnTouchOutside(false);

        // The count was set as text by the caller, so it is shown as given with no formatting.
        binding.tvDecomposeNum.setText(count);


        ClickUtils.clicks(binding.idTvConfirm, this);
        ClickUtils.clicks(binding.idTvCancel, this);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
