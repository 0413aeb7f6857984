/*
 * Implements a two-method seat contract: follow forwards to LantaRenApi.removeAdmin and unfollow
 * to addAdmin. Each passes room id, room type, the target UserInfo and subscriber unchanged.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.SeatCallbacks.Request2;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;

public class RoomManageApiImpl implements Request2 {

    @Override
    public void follow(int room_id, int room_type, UserInfo userInfo, ApiSubscriber subscriber) {
        //添加副房
        LantaRenApi.removeAdmin(room_id, room_type, userInfo, subscriber);
    }

    @Override
    public void unfollow(int room_id, int room_type, UserInfo userInfo, ApiSubscriber subscriber) {
        //添加房管
        LantaRenApi.addAdmin(room_id, room_type, userInfo, subscriber);
    }
}
