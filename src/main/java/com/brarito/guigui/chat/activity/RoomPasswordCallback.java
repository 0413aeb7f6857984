/*
 * Joins the room with the password typed into InputDialog, using the listener's activity and room
 * info.
 */
package com.brarito.guigui.chat.activity;

import app.dialog3.InputDialog;

import app.util.AppNavigator;

public class RoomPasswordCallback implements InputDialog.InputListener {
    public final JoinRoomClickListener listener;

    public RoomPasswordCallback(final JoinRoomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(String password) {
        // As on the direct path, nothing happens without a friend nickname.
        if (listener.activity.friendInfo.getUser() != null && listener.activity.friendInfo.getUser().getNickName() != null) {
            String nickName = this.listener.activity.friendInfo.getUser().getNickName();
            AppNavigator.joinRoomWithExtra(listener.activity, listener.currentRoomInfo.roomId, 0, password, 1, nickName);
        }
    }
}
