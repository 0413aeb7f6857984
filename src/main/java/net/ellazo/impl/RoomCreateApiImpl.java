/*
 * Implements the room-creation contract by forwarding name, mode, tags and subscriber unchanged to
 * LantaRenApi.createRoom.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.RoomCreateContract.RoomCreateRequest;
import app.net.ApiSubscriber;

public class RoomCreateApiImpl implements RoomCreateRequest {

    @Override
    public void requestCreateRoom(String roomName, int mode, String tags, ApiSubscriber<Object> subscriber) {
        LantaRenApi.createRoom(roomName, mode, tags, subscriber);
    }
}
