/*
 * Implements the gift-wall contract by forwarding to LantaRenApi.followRoom and unfollowRoom. Each
 * call receives the room id and type plus the current user built by UserInfo.buildSelf().
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.GiftWallContract.GiftWallRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;

public class RoomEnterApiImpl implements GiftWallRequest {

    @Override
    public void requestGiftWall(int room_id, int room_type, ApiSubscriber subscriber) {
        LantaRenApi.followRoom(room_id, room_type, UserInfo.buildSelf(), subscriber);
    }

    @Override
    public void requestGiftWallCount(int room_id, int room_type, ApiSubscriber subscriber) {
        LantaRenApi.unfollowRoom(room_id, room_type, UserInfo.buildSelf(), subscriber);
    }
}
