/*
 * Implements the room-user contract as three pass-throughs to LantaRenApi: unbanMessage,
 * banMessage and the paged getBanList.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.RoomUserContract.RoomUserRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class RoomMessageApiImpl implements RoomUserRequest {

    @Override
    public void requestRoomUsers(int room_id, int room_type, String user_id, String chat_user_list, ApiSubscriber subscriber) {
        // user_id is a String here but an int in requestRoomUserPage; chat_user_list goes through
        // unchanged.
        LantaRenApi.unbanMessage(room_id, room_type, user_id, chat_user_list, subscriber);
    }

    @Override
    public void requestRoomUserPage(int room_id, int room_type, int user_id, long silence_millions, String chat_user_list, ApiSubscriber subscriber) {
        // Adds silence_millions after user_id. The value is not checked here, so zero or negative
        // durations reach banMessage as given.
        LantaRenApi.banMessage(room_id, room_type, user_id, silence_millions, chat_user_list, subscriber);
    }

    @Override
    public void requestRoomUserList(int room_id, int room_type, int surfing, int index, int length, ApiSubscriber<PageBean<UserInfoRespBean>> subscriber) {
        // surfing, index and length pass through in order, and the subscriber receives a PageBean.
        LantaRenApi.getBanList(room_id, room_type, surfing, index, length, subscriber);
    }
}
