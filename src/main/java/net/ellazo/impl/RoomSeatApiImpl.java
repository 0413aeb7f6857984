/*
 * Implements the room-notice contract with three LantaRenApi pass-throughs that take the room type
 * as a String: sendRandomInvitation, sendInvitation and getRandomButton.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.RoomNoticeContract.RoomNoticeRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;

public class RoomSeatApiImpl implements RoomNoticeRequest {

    @Override
    public void requestNotice(int room_id, String room_type, ApiSubscriber subscriber) {
        LantaRenApi.sendRandomInvitation(room_id, room_type, subscriber);
    }

    @Override
    public void requestNoticeUpdate(int room_id, String roomType, String userId, ApiSubscriber subscriber) {
        // Only this call adds the current user from UserInfo.buildSelf(), alongside the target
        // userId.
        LantaRenApi.sendInvitation(room_id, roomType, userId, UserInfo.buildSelf(), subscriber);
    }

    @Override
    public void requestNoticeCount(int room_id, String roomType, ApiSubscriber<Integer> subscriber) {
        // The subscriber is typed to Integer.
        LantaRenApi.getRandomButton(room_id, roomType, subscriber);
    }
}
