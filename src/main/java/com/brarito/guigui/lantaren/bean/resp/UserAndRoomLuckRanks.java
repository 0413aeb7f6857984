/*
 * Combines a user luck ranking and a room luck ranking in one holder so both can be passed
 * together; each side is null until its setter is called.
 */
package com.brarito.guigui.lantaren.bean.resp;

public class UserAndRoomLuckRanks {
    UserLuckRanksInfoBean userLuckRanksInfoBean;
    RoomLuckRanksInfoBean roomLuckRanksInfoBean;

    public UserLuckRanksInfoBean getUserLuckRanksInfoBean() {
        return userLuckRanksInfoBean;
    }

    public void setUserLuckRanksInfoBean(UserLuckRanksInfoBean userLuckRanksInfoBean) {
        this.userLuckRanksInfoBean = userLuckRanksInfoBean;
    }

    public RoomLuckRanksInfoBean getRoomLuckRanksInfoBean() {
        return roomLuckRanksInfoBean;
    }

    public void setRoomLuckRanksInfoBean(RoomLuckRanksInfoBean roomLuckRanksInfoBean) {
        this.roomLuckRanksInfoBean = roomLuckRanksInfoBean;
    }
}
