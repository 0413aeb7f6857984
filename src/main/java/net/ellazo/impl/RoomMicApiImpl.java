/*
 * Implements the room-detail contract with five methods. One is a user-detail lookup through
 * UserRequests with an ApiCallback; the other four are room operations through LantaRenApi that
 * report to a raw ApiSubscriber.
 */
package net.ellazo.impl;

import app.api.UserRequests;
import app.api.LantaRenApi;
import app.contract4.RoomDetailContract.RoomDetailRequest;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

public class RoomMicApiImpl implements RoomDetailRequest {

    @Override
    public void requestRoomDetail(int user_id, ApiCallback<UserDetailBean> callback) {
        // The int id becomes its decimal string for the String argument; for example, 42 becomes
        // "42".
        UserRequests.getUserDetail(user_id+"", callback);
    }

    @Override
    public void requestRoomOp(int roomId, int roomType, UserInfo userInfo, int micId, ApiSubscriber subscriber) {
        // Forwards to inviteToMicrophone, with micId placed last before the subscriber.
        LantaRenApi.inviteToMicrophone(roomId, roomType, userInfo, micId, subscriber);
    }

    @Override
    public void requestRoomOpTimed(int room_id, int room_type, UserInfo user, long silence_millions, ApiSubscriber subscriber) {
        // requestRoomOpTimed reaches kickUser, passing silence_millions unchecked.
        LantaRenApi.kickUser(room_id, room_type, user, silence_millions, subscriber);
    }

    @Override
    public void requestRoomOpUser(int room_id, int room_type, UserInfo userInfo, ApiSubscriber subscriber) {
        // requestRoomOpUser reaches kickFromMicrophone.
        LantaRenApi.kickFromMicrophone(room_id, room_type, userInfo, subscriber);
    }

    @Override
    public void requestRoomOpSeat(int roomId, int roomType, ApiSubscriber subscriber) {
        // Takes no user argument: the current user from UserInfo.buildSelf() is what
        // refuseMicrophoneInvite receives.
        LantaRenApi.refuseMicrophoneInvite(roomId, roomType, UserInfo.buildSelf(), subscriber);
    }

}
