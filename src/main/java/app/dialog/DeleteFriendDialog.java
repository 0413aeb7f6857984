/*
 * Confirmation dialog for deleting friends. The caller fills both title lines with the number of
 * friends through updateCounts and registers an OnDeleteConfirmListener. bindListeners sends
 * cancel and confirm clicks to accept, which notifies the listener on confirm and closes the
 * dialog in both cases.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import java.util.List;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import app.binding.DelFriendBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public class DeleteFriendDialog extends BaseDialog<DelFriendBinding> implements Consumer<View> {

    public DeleteFriendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DelFriendBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DelFriendBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvCancel, DeleteFriendDialog.this);
        ClickUtils.clicks(binding.tvDetermine, DeleteFriendDialog.this);
    }

    /**
     * Both titles are formatted with userIds.size(), so three ids show 3 in each line; the ids
     * themselves are not read.
     */
    public void updateCounts(List<String> userIds) {
        binding.tvTitle1.setText(String.format(AppCommonUtils.getString2(R.string.text_del_friend_num), userIds.size()));
        binding.tvTitle2.setText(String.format(AppCommonUtils.getString2(R.string.text_irrecoverable), userIds.size()));
    }

    public OnDeleteConfirmListener deleteListener;

    public void setDeleteListener(OnDeleteConfirmListener onDelFriendClick) {
        deleteListener = onDelFriendClick;
    }

    public interface OnDeleteConfirmListener {

        void onConfirm();
    }

    @Override
    public void accept(View view) throws Exception {
        int viewId = view.getId();
        if (viewId == R.id.tvCancel) {
            dismiss();
        } else if (viewId == R.id.tvDetermine) {
            // The listener is optional and runs before dismiss, while the dialog is still showing;
            // with no listener, confirm just closes the dialog.
            if (deleteListener != null) {
                deleteListener.onConfirm();
            }
            dismiss();
        }
    }

}
