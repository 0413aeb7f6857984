/*
 * Handles the confirm choice from the option dialog opened by FriendDeleteClickListener, reaching
 * the chat fragment through that listener's binder.
 */
package app.chat2;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import dialog.ListDialog;
import dialog.LoadingDialog;

public class FriendDeleteConfirmListener implements ListDialog.ItemListener {
    public final FriendDeleteClickListener clickListener;

    public FriendDeleteConfirmListener(FriendDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onItemSelected(ListDialog.Item item, int position) {
        // A friend state of 4 stops here with a toast, before any loading dialog is shown or any
        // presenter call is made.
        if (ChatFragment.getFriendInfo(clickListener.binder.chatFragment).getFriendState() == 4) {
            Toaster.show(R.string.you_already_select);
            return;
        }
        LoadingDialog.showLoading(clickListener.binder.chatFragment.getChatContext());
        clickListener.binder.chatFragment.phonePresenter.onCodeSentResult(ChatFragment.getTargetUserId(clickListener.binder.chatFragment));
        // The clicked message is stored on the fragment after the presenter call has been started
        // with the target user id.
        ChatFragment.setReplyMessage(clickListener.binder.chatFragment, clickListener.message);
    }

    @Override
    public void onCancel() {
    }
}
