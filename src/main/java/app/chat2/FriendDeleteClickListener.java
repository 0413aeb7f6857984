/*
 * Click consumer for a chat message view that opens a confirm option dialog in the chat's context.
 * It hands the choice to FriendDeleteConfirmListener, which reaches back through this object for
 * the binder and the message.
 */
package app.chat2;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;

public class FriendDeleteClickListener implements Consumer<View> {
    public final ChatFragment.ChatMessageBinder binder;
    public final CustomChatHistoryBean message;

    public FriendDeleteClickListener(ChatFragment.ChatMessageBinder binder, CustomChatHistoryBean message) {
        this.binder = binder;
        this.message = message;
    }

    @Override
    public void accept(View v) throws Exception {

        // The confirm listener reads binder and message from this object, so both fields must stay
        // set.
        AppCommonUtils.showOptionDialog(binder.chatFragment.getChatContext(),
                binder.chatFragment.getString(R.string.refuse_depth_friend_confirm),
                binder.chatFragment.getString(R.string.text_confirm), new FriendDeleteConfirmListener(FriendDeleteClickListener.this));
    }
}
