/*
 * Implements the room-history contract by forwarding room id and type to
 * LantaRenApi.getUserAdminList, whose subscriber expects a list of UserInfoRespBean.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.RoomHistoryContract.RoomHistoryRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.List;

public class RoomMemberApiImpl implements RoomHistoryRequest {

    @Override
    public void requestRoomHistory(int room_id, int room_type, ApiSubscriber<List<UserInfoRespBean>> subscriber) {
        LantaRenApi.getUserAdminList(room_id, room_type, subscriber);
    }

}
