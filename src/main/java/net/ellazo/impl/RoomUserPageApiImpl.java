/*
 * Implements the user-list contract with two LantaRenApi pass-throughs keyed by room id and a
 * String room type.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.UserListContract.UserListRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class RoomUserPageApiImpl implements UserListRequest {
    /**
     * kick_user_id is passed as given, followed by the current user from UserInfo.buildSelf().
     */
    @Override
    public void requestUsers(int room_id, String room_type, String kick_user_id, ApiSubscriber subscriber) {
        //清除黑名单用户
        LantaRenApi.unkickUsers(room_id, room_type, kick_user_id, UserInfo.buildSelf(), subscriber);
    }

    /**
     * surfing, index and length pass through in order, and results arrive as a PageBean.
     */
    @Override
    public void requestUserPage(int room_id, String room_type, int surfing, int index, int length, ApiSubscriber<PageBean<UserInfoRespBean>> subscriber) {
        //拉取黑名单列表
        LantaRenApi.getBlackList(room_id, room_type, surfing, index, length, subscriber);
    }
}
