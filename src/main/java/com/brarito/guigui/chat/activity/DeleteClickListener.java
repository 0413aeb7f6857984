/*
 * Handles a delete tap on a chat invite row by asking for confirmation; DeleteConfirmCallback
 * handles the confirmation using this listener's holder and data.
 */
package com.brarito.guigui.chat.activity;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;

public class DeleteClickListener implements Consumer<View> {
    public final ChatActivity.CustomChatInviteHolder holder;
    public final CustomChatHistoryBean data;

    public DeleteClickListener(final ChatActivity.CustomChatInviteHolder holder, final CustomChatHistoryBean data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void accept(final View it) throws Exception {
        // Nothing changes here; all work waits for a selection in the dialog.
        AppCommonUtils.showOptionDialog(holder.activity, this.holder.activity.getString(R.string.refuse_depth_friend_confirm), this.holder.activity.getString(R.string.text_confirm), new DeleteConfirmCallback(this));
    }
}
