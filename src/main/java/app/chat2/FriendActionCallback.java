/*
 * Listener for the chat message popup; when the popup reports an action, it asks the bound
 * ChatFragment to refresh its state.
 */
package app.chat2;

import popup.ChatMessagePopup;

public class FriendActionCallback implements ChatMessagePopup.ActionListener {
    public final ChatFragment.ChatMessageBinder binder;

    public FriendActionCallback(ChatFragment.ChatMessageBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onPopupAction() {
        ChatFragment.callRefreshState(binder.chatFragment);
    }
}
