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
        if (ChatActivity.getFriendInfo(listener.activity).getUser() != null && ChatActivity.getFriendInfo(listener.activity).getUser().getNickName() != null) {
            String nickName = ChatActivity.getFriendInfo(this.listener.activity).getUser().getNickName();
            AppNavigator.joinRoomWithExtra(listener.activity, listener.currentRoomInfo.roomId, 0, password, 1, nickName);
        }
    }
}
