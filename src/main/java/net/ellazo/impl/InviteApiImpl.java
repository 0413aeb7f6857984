/*
 * Implements the invite contract over two back ends. requestInvite goes through ActivityApi, while
 * the message and cancel requests both call LantaRenApi.receiveContract and differ only in the
 * code string they pass.
 */
package net.ellazo.impl;

import app.api.ActivityApi;
import app.api.LantaRenApi;
import app.contract4.InviteContract.InviteRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.login.bean.UserInfo;

public class InviteApiImpl implements InviteRequest {

    @Override
    public void requestInvite(UserInfo userInfo, int room_id, ApiSubscriber<InviteMxResultBean> callback) {
        // Only the user id is read from userInfo, so a null userInfo throws NullPointerException
        // before any request is made.
        ActivityApi.inviteMxRoomOwners(userInfo.getUserId(), room_id, callback);
    }

    @Override
    public void requestInviteMessage(UserInfo userInfo, String relation_draw_key, ApiSubscriber subscribe) {
        //互关相关接口
        LantaRenApi.receiveContract(userInfo, relation_draw_key, "4", UserInfo.buildSelf(), subscribe);
    }

    @Override
    public void requestInviteCancel(UserInfo userInfo, String relation_draw_key, ApiSubscriber subscribe) {
        // Passes "2" where requestInviteMessage passes "4"; both add the current user from
        // UserInfo.buildSelf().
        LantaRenApi.receiveContract(userInfo, relation_draw_key, "2", UserInfo.buildSelf(), subscribe);
    }
}
