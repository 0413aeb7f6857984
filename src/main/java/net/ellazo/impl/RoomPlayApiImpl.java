/*
 * Passes the room id and type straight to LantaRenApi.getPlayList, which reports the list of
 * RoomPlayInfo, or a failure, to the given subscriber.
 */
package net.ellazo.impl;

import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;

import java.util.List;

import app.api.LantaRenApi;
import app.contract4.RoomPlayCallbacks;
import app.net.ApiSubscriber;

/**
 * A room's music playlist ("voice_paly_list").
 */
public class RoomPlayApiImpl implements RoomPlayCallbacks.Request2 {

    @Override
    public void requestRoomPlayInfo(int roomId, String roomType, ApiSubscriber<List<RoomPlayInfo>> callback) {
        LantaRenApi.getPlayList(roomId, roomType, callback);
    }
}
