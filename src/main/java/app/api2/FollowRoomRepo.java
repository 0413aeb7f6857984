/*
 * Implements MyFollowCallbacks.Request2 by passing the callback unchanged to
 * UserRequests.getVoiceViewHistory, whose room list result reaches the caller directly.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import java.util.List;

import app.api.UserRequests;
import app.contract2.MyFollowCallbacks;
import app.net2.ApiCallback;

public class FollowRoomRepo implements MyFollowCallbacks.Request2 {
    @Override
    public void fetchFollowRooms(ApiCallback<List<MyFollowRespBean.RoomShowInfoBean>> callback) {
        UserRequests.getVoiceViewHistory(callback);
    }
}
