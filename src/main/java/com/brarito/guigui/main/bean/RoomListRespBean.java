package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * One page of the room list (home list, search, room match): the rooms, the start index of the
 * page and the total count. Fields are public and carry no checks.
 */
public class RoomListRespBean {
    public int index;
    public int total;
    public List<AudioRoomInfo> list;

    /**
     * One room as the lists show it.
     */
    public static class AudioRoomInfo {
        public int roomId;
        public int roomType;
        public String roomName;
        public String roomPic;
        public int userId;
        public int passwordState;
        public int onlineNum;
        public boolean online;
        public List<Integer> tagIds;
        public int doorId;
        /**
         * Pictures of users in the room; the first one is shown beside the room picture.
         */
        public List<String> userPicList;
        public boolean red;
        public int roomCurrentState;
        public int prohibitState;
        public int matchedCertificationGameId;
        public int gameZoneId;
        public int gameLevelId;
        public CurrentUserInfo currentUser;
        /**
         * Set on the client when the user has already visited this room.
         */
        public boolean footprint;
    }

    /**
     * The user shown on the room card.
     */
    public static class CurrentUserInfo {
    }
}
