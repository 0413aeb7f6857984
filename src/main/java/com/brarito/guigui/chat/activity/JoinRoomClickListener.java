/*
 * Handles a tap on a room card in chat, either joining directly or first asking for a password
 * through InputDialog and RoomPasswordCallback.
 */
package com.brarito.guigui.chat.activity;

import analytics.event.InviteRoomState;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;

import io.reactivex.functions.Consumer;

import app.dialog3.InputDialog;

import app.session.UserSession;

import app.util.AppNavigator;

public class JoinRoomClickListener implements Consumer<View> {
    public final ChatActivity activity;
    public final CurrentRoomInfo currentRoomInfo;

    public JoinRoomClickListener(final ChatActivity activity, final CurrentRoomInfo currentRoomInfo) {
        this.activity = activity;
        this.currentRoomInfo = currentRoomInfo;
    }

    @Override
    public void accept(final View v) throws Exception {
        // The analytics source is set before either path, so it is set even when no join follows.
        InviteRoomState.source = InviteRoomState.RoomAction.CHAT_PAGE_ROOM;
        // No password is requested when the user is already in this room or roomState is anything
        // other than 1; that join passes an empty password.
        if ((UserSession.getInstance().getRoomInfo() != null && currentRoomInfo.roomId == UserSession.getInstance().getRoomInfo().getRoomId()) || currentRoomInfo.roomState != 1) {
            // Without a friend nickname the tap does nothing more.
            if (activity.friendInfo.getUser() != null && activity.friendInfo.getUser().getNickName() != null) {
                String nickName = this.activity.friendInfo.getUser().getNickName();
                AppNavigator.joinRoomWithExtra(activity, currentRoomInfo.roomId, 0, "", 1, nickName);
            }
        } else {
            new InputDialog(activity).setListener(new RoomPasswordCallback(this)).setConfirmText(R.string.text_confirm).show();
        }
    }
}
