/*
 * Loads the match room result through ActivityApi.getMxInvitationRoomInfo and hands the caller's
 * subscriber through without change.
 */
package app.data.remote;

import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;

import app.api.ActivityApi;
import app.contract5.MatchRoomContract;
import app.net.ApiSubscriber;

public class MatchRoomApi implements MatchRoomContract.MatchRoomModel {
    @Override // app.contract5.MatchRoomContract.MatchRoomModel
    public void loadMatchRoom(ApiSubscriber<MxMatchRoomResultBean> callback) {
        ActivityApi.getMxInvitationRoomInfo(callback);
    }
}
