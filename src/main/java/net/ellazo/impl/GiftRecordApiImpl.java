/*
 * Implements the gift-record contract as two one-line pass-throughs to LantaRenApi,
 * cleanRoomSendRank and getRoomSendRank, each given the room id, room type and subscriber
 * unchanged.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.GiftRecordContract.GiftRecordRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;

import java.util.List;

public class GiftRecordApiImpl implements GiftRecordRequest {
    @Override
    public void requestGiftRecord(int room_id, int room_type, ApiSubscriber subscriber) {
        LantaRenApi.cleanRoomSendRank(room_id, room_type, subscriber);
    }

    @Override
    public void requestGiftRecordList(int room_id, int room_type, ApiSubscriber<List<GiftRecordRespBean>> subscriber) {
        LantaRenApi.getRoomSendRank(room_id, room_type, subscriber);
    }
}
