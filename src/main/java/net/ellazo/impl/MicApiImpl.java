/*
 * Implements the mic-seat contract with two methods. One is a synchronous lookup of a user's
 * microphone through the RoomManager singleton; the other is an asynchronous display-setting
 * update through LantaRenApi.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.MicSeatContract.MicSeatRequest;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;

public class MicApiImpl implements MicSeatRequest {

    @Override
    public int getMicStatus(int userId) {
        // Returns whatever findMicIdByUser yields, with no subscriber involved.
        return RoomManager.getInstance().findMicIdByUser(userId);
    }

    @Override
    public void requestMicSeat(int room_id, String microphone_setting, ApiSubscriber<Object> callback) {
        LantaRenApi.setMicrophoneDisplayStatus(room_id, microphone_setting, callback);
    }
}
