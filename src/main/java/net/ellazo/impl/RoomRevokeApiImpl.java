package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.StateCallbacks.Request2;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;

/**
 * The room manager's inspection requests: resetting mic names and backgrounds, warning the room,
 * banning its mics and putting it on top. Each revoke request carries the operator's own info.
 */
public class RoomRevokeApiImpl implements Request2 {
    @Override
    public void requestTake(int room_id, ApiSubscriber<Object> subscriber) {
        LantaRenApi.revokeCleanMicrophoneName(room_id, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), subscriber);
    }

    @Override
    public void requestGive(int room_id, int room_type, long time, ApiSubscriber<Object> subscriber) {
        LantaRenApi.setTemporaryRecommend(room_id, room_type, time, subscriber);
    }

    @Override
    public void requestSend(int room_id, long time, ApiSubscriber<Object> subscriber) {
        LantaRenApi.revokeDisableMicrophone(room_id, time, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), subscriber);
    }

    @Override
    public void requestApply(int room_id, int message_type, ApiSubscriber<Object> subscriber) {
        LantaRenApi.revokeRoomWarningMessage(room_id, message_type, subscriber);
    }

    @Override
    public void requestCancel(int room_id, ApiSubscriber<Object> subscriber) {
        LantaRenApi.revokeCleanMicrophonePic(room_id, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), subscriber);
    }
}
