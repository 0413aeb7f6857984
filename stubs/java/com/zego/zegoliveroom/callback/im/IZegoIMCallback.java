/*
 * Stand-in for the Zego LiveRoom RTC SDK (com.zego.zegoliveroom.callback.im.IZegoIMCallback), a device layer that no registry serves.
 */
package com.zego.zegoliveroom.callback.im;

import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

public interface IZegoIMCallback {
    void onUserUpdate(ZegoUserState[] listUser, int updateType, String roomID);

    void onRecvRoomMessage(String roomID, ZegoRoomMessage[] listMsg);

    void onUpdateOnlineCount(String roomID, int onlineCount);

    void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] listMsg);
}
