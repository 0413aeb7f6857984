/*
 * Response for a followed-rooms list: a time value plus a list of room entries, each of which can
 * be turned into a RoomInfo through toRoomInfo. The outer bean only stores and returns its two
 * fields by reference, and both stay null until set. The room entries are plain holders whose one
 * method copies their room fields into a new RoomInfo.
 */
package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.List;

public class MyFollowRespBean {

    /**
     * Boxed Long, so null can mark an absent time, apart from zero.
     */
    private Long time;
    private List<RoomShowInfoBean> follow;

    public List<RoomShowInfoBean> getFollow() {
        return follow;
    }

    public Long getTime() {
        return time;
    }

    public void setFollow(List<RoomShowInfoBean> follow) {
        this.follow = follow;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing MyFollowRespBean
     * instance, and each entry keeps a hidden reference to that instance.
     */
    public class RoomShowInfoBean {

        private UserInfo currentUser;
        private int currentUserId;
        private boolean online;
        private int onlineNum;
        private int passwordState;
        private int roomId;
        private String roomName;
        private String roomPic;
        private int roomSort;
        private int roomType;
        private List<Integer> tagIds;
        private int userId;

        public UserInfo getCurrentUser() {
            return currentUser;
        }

        public int getCurrentUserId() {
            return currentUserId;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public int getPasswordState() {
            return passwordState;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomPic() {
            return roomPic;
        }

        public int getRoomSort() {
            return roomSort;
        }

        public int getRoomType() {
            return roomType;
        }

        public List<Integer> getTagIds() {
            return tagIds;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isOnline() {
            return online;
        }

        public void setCurrentUser(UserInfo currentUser) {
            this.currentUser = currentUser;
        }

        public void setCurrentUserId(int currentUserId) {
            this.currentUserId = currentUserId;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setPasswordState(int passwordState) {
            this.passwordState = passwordState;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomPic(String roomPic) {
            this.roomPic = roomPic;
        }

        public void setRoomSort(int roomSort) {
            this.roomSort = roomSort;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setTagIds(List<Integer> tagIds) {
            this.tagIds = tagIds;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Builds a fresh RoomInfo from nine of this entry's fields. currentUser, currentUserId and
         * roomSort are not carried over, so callers that need them must read them from this entry.
         * tagIds is passed as the same list reference, so later changes to that list show through
         * both objects. Example: an entry with roomId 12 and online false yields a RoomInfo with
         * roomId 12 and online false.
         */
        public RoomInfo toRoomInfo() {
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setRoomId(roomId);
            roomInfo.setRoomType(roomType);
            roomInfo.setOnline(online);
            roomInfo.setOnlineNum(onlineNum);
            roomInfo.setPasswordState(passwordState);
            roomInfo.setRoomName(roomName);
            roomInfo.setRoomPic(roomPic);
            roomInfo.setTagIds(tagIds);
            roomInfo.setUserId(userId);

            return roomInfo;
        }
    }
}
