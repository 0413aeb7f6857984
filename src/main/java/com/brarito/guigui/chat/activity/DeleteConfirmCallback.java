/*
 * Runs once the delete confirmation is chosen and acts on the chat screen reached through the
 * listener's holder.
 */
package com.brarito.guigui.chat.activity;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import dialog.ListDialog;
import dialog.LoadingDialog;

public class DeleteConfirmCallback implements ListDialog.ItemListener {
    public final DeleteClickListener listener;

    public DeleteConfirmCallback(final DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(ListDialog.Item item, int position) {
        // A friend state of 4 only shows a toast; otherwise loading is shown, the presenter gets
        // the target user id, and the message is kept as pendingMessage.
        if (listener.holder.activity.friendInfo.getFriendState() == 4) {
            Toaster.show(R.string.you_already_select);
        } else {
            LoadingDialog.showLoading(listener.holder.activity);
            listener.holder.activity.friendPresenter.onCodeSentResult(listener.holder.activity.targetUserId);
            listener.holder.activity.pendingMessage = listener.data;
        }
    }

    /**
     * Dismissing the dialog changes nothing.
     */
    @Override
    public void onCancel() {
    }
}
