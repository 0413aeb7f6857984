/*
 * Holds a list of room luck rank entries plus one separate entry, both of the inner
 * RoomLuckRankInfoBean type with room name, picture, id, type and score.
 */
package com.brarito.guigui.lantaren.bean.resp;

import java.util.List;

public class RoomLuckRanksInfoBean {
    List<RoomLuckRankInfoBean> rankInfoBeanList;
    RoomLuckRankInfoBean roomLuckRankInfoBean;

    public List<RoomLuckRankInfoBean> getRankInfoBeanList() {
        return rankInfoBeanList;
    }

    public void setRankInfoBeanList(List<RoomLuckRankInfoBean> rankInfoBeanList) {
        this.rankInfoBeanList = rankInfoBeanList;
    }

    public RoomLuckRankInfoBean getRoomLuckRankInfoBean() {
        return roomLuckRankInfoBean;
    }

    public void setRoomLuckRankInfoBean(RoomLuckRankInfoBean roomLuckRankInfoBean) {
        this.roomLuckRankInfoBean = roomLuckRankInfoBean;
    }

    /**
     * Non-static inner class with public fields, so building one outside needs an enclosing
     * RoomLuckRanksInfoBean instance.
     */
    public class RoomLuckRankInfoBean{
        public String roomName;
        public String roomPic;
        public int roomId;
        public int roomType;
        public int score;
    }
}
