/*
 * Confirmation dialog for either removing one recently sent photo or clearing all of them.
 * setClearAll stores the mode and changes the button, title and prompt texts to match; it touches
 * binding, so it must be called after the binding exists. On confirm, accept passes the stored
 * mode to the callback and dismisses. Cancel only dismisses.
 */
package app.dialog5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import app.binding.RemovePhotoDialogBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public class ClearPhotosDialog extends BaseDialog<RemovePhotoDialogBinding> implements Consumer<View> {

    /**
     * Defaults to false, which means the single-photo mode. It is read when the confirm view is
     * tapped, so the last value set is the one reported.
     */
    public boolean clearAll;
    public ClearPhotosListener callback;

    public interface ClearPhotosListener {
        void onConfirm(boolean clearAll);
    }

    public ClearPhotosDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public RemovePhotoDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return RemovePhotoDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvFix, this);
    }

    public void setClearAll(boolean clearAll){
        this.clearAll = clearAll;
        if (clearAll) {
            binding.tvFix.setText(AppCommonUtils.getString2(R.string.text_definite_emptying));
            binding.tvTitle.setText(AppCommonUtils.getString2(R.string.text_clear_the_recently_sent_photos));
            binding.tvPrompt.setText(AppCommonUtils.getString2(R.string.text_clear_the_recently_sent_photos_1));
        } else {
            binding.tvFix.setText(AppCommonUtils.getString2(R.string.text_determine));
            binding.tvTitle.setText(AppCommonUtils.getString2(R.string.text_remove_photo));
            binding.tvPrompt.setText(AppCommonUtils.getString2(R.string.text_remove_from_the_most_recently_sent_record));
        }
    }

    public void setCallback(ClearPhotosListener removePhotoCallBack){
        this.callback = removePhotoCallBack;
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvFix:
                // The callback is optional, and the dialog dismisses whether or not one was set.
                if (null != callback) {
                    callback.onConfirm(clearAll);
                }
                dismiss();
                break;
        }
    }
}
