/*
 * Implements the user-operate contract through LantaRenApi with three calls: banUserMessage with a
 * duration, unbanUserMessage, and getRoomUser for one user's details.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.UserOperateContract.UserOperateRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

/**
 * @desc: 禁用发言用户数据请求实例
 */
public class UserRoomApiImpl implements UserOperateRequest {
    @Override
    public void requestOperate(int room_id, int room_type, UserInfo userInfo, long silence_millions, ApiSubscriber subscriber) {
        // userInfo is read for its id and also passed whole, along with the current user from
        // UserInfo.buildSelf(); a null userInfo throws before any request.
        LantaRenApi.banUserMessage(room_id, room_type, userInfo.getUserId(), silence_millions, UserInfo.buildSelf(), userInfo, subscriber);
    }

    @Override
    public void requestOperateInfo(int room_id, int room_type, int user_id, ApiSubscriber<UserInfoRespBean> subscriber) {
        // The lookup uses a plain int id; no current user is added.
        LantaRenApi.getRoomUser(room_id, room_type, user_id, subscriber);
    }

    @Override
    public void requestOperateUser(int room_id, int room_type, UserInfo user, ApiSubscriber subscriber) {
        // Uses the same argument layout as requestOperate, minus the duration.
        LantaRenApi.unbanUserMessage(room_id, room_type, user.getUserId(), UserInfo.buildSelf(), user, subscriber);
    }
}
