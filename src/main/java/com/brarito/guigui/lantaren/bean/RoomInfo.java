/*
 * Holds one room's state as a plain Serializable bean: identity, owner and viewer users, display
 * text and images, counters, feature flags and microphone layout. Fields are read and written
 * through getters and setters, except in the two nested types, which expose public fields. Several
 * accessor pairs share one field: isShowGift/isShowGif and setShowGift/setShowGif all use
 * showGift, and getOwner/getCurrentUser with setOwner/setCurrentUser all use currentUser. gameId
 * is stored as text, and gameIdEnable and getRoomGameId read it as a presence check and as a
 * number. hashCode depends on roomId alone.
 */
package com.brarito.guigui.lantaren.bean;

import android.text.TextUtils;

import com.brarito.guigui.login.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class RoomInfo implements Serializable {
    /**
     * Fixed stream identifier that Java serialization checks when reading a RoomInfo back;
     * changing it makes previously written instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7060210544600464481L;
    /**
     * Room type codes, valued 1 to 5 and then 9; nothing in this class compares roomType against
     * them, and setRoomType stores any int.
     */
    public static final int ROOM_TYPE_TEXT = 1;
    public static final int ROOM_TYPE_1V1 = 2;
    public static final int ROOM_TYPE_6MICS = 3;
    public static final int ROOM_TYPE_10MICS = 4;
    public static final int ROOM_TYPE_15MICS = 5;
    public static final int ROOM_TYPE_MATCH = 9;
    public static final int ROOM_LOCK = 1;
    private int adminCount;
    private long messageBanTime;
    private boolean closeMessage;
    private int currentSurfing;
    private int currentUserId;
    private boolean online;
    /**
     * Elements are inner-class instances, so each carries a hidden reference to the RoomInfo that
     * created it, and serializing an element also writes that enclosing RoomInfo.
     */
    private List<RoomMicrophoneInfoBean> roomMicrophoneInfoBeanList;
    private int passwordState;
    private int roomType;
    private int roomTypeId;
    private int surfing;
    private String gameId;
    private boolean showInUser;
    private boolean showTalk;
    /**
     * RecommendRoomInfo is Serializable itself, so it is written along with its RoomInfo.
     */
    private RecommendRoomInfo recommendRoomInfo;
    private int userId;
    private String talkExtern;
    private int talkId;
    private String talkName;

    /**
     * Backs both the owner and the current-user accessors, so setting it through either name
     * changes what both getters return; it is independent of the user field below.
     */
    private UserInfo currentUser;
    private boolean showFire;
    private int doorId;
    private int hot;
    private int maxAdminNum;
    private String musicExtern;
    private boolean showGift;
    private String roomName;
    private String roomDesc;
    private int roomFollowNum;
    private int roomHotLevel;
    private int roomId;
    private String roomPassword;
    private String headPic;
    private String nickName;
    private String roomPlayDesc;
    private String roomPic;
    private boolean follow;
    private String roomBackground;
    private int onlineNum;
    private UserInfo user;
    private int microphoneNum;
    private boolean enableVideoRecord;
    private int microphoneType;
    private int roomVoiceChangeStatus;
    private int roomReverberationStatus;
    private int sex;
    private List<Integer> tagIds;

    /**
     * Returns 1 for a newly constructed RoomInfo until setVoiceLuckDrawSwitch changes it, because
     * the field initializer below runs at construction.
     */
    public int getVoiceLuckDrawSwitch() {
        return voiceLuckDrawSwitch;
    }

    public void setVoiceLuckDrawSwitch(int voiceLuckDrawSwitch) {
        this.voiceLuckDrawSwitch = voiceLuckDrawSwitch;
    }

    private int voiceLuckDrawSwitch = 1;



    /**
     * Uses roomId directly as the hash, so a room with roomId 1024 hashes to 1024 whatever its
     * other fields hold; changing roomId after the object is placed in a hash-based collection
     * moves it to a different bucket.
     */
    @Override
    public int hashCode() {
        return roomId;
    }

    /**
     * TextUtils.isEmpty treats both null and the empty string as empty, so this is false for
     * either and true for any other text, including text that getRoomGameId cannot parse.
     */
    public boolean gameIdEnable() {
        return !TextUtils.isEmpty(gameId);
    }

    /**
     * Assigns id to gameId, with the same effect on gameIdEnable and getRoomGameId as setGameId.
     */
    public void updateRoomGameId(String id, String where) {
        gameId = id;
    }

    /**
     * Static nested class, so instances need no enclosing RoomInfo and can be created and
     * serialized on their own; its three public fields have no accessors.
     */
    public static class RecommendRoomInfo implements Serializable {

        public int recommendType;
        public long startTime;
        public long endTime;
    }

    /**
     * Non-static inner class: creating one needs an existing RoomInfo, as in outer.new
     * RoomMicrophoneInfoBean(), and each instance keeps a reference to that RoomInfo.
     */
    public class RoomMicrophoneInfoBean implements Serializable {
        public int microphoneIndex;
        public String microphoneName;
        public String microphonePic;
    }


    public int getAdminCount() {
        return adminCount;
    }

    public int getCurrentSurfing() {
        return currentSurfing;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public String getGameId() {
        return gameId;
    }

    public int getDoorId() {
        return doorId;
    }

    public int getHot() {
        return hot;
    }

    public int getMaxAdminNum() {
        return maxAdminNum;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }

    public String getMusicExtern() {
        return musicExtern;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public int getRoomFollowNum() {
        return roomFollowNum;
    }

    public int getRoomHotLevel() {
        return roomHotLevel;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomPlayDesc() {
        return roomPlayDesc;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCloseMessage() {
        return closeMessage;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isFollow() {
        return follow;
    }

    public String getRoomBackground() {
        return roomBackground;
    }

    public int getSurfing() {
        return surfing;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public boolean isShowFire() {
        return showFire;
    }

    public boolean isShowGift() {
        return showGift;
    }

    /**
     * Reads the same showGift field as isShowGift, so the two always agree.
     */
    public boolean isShowGif() {
        return showGift;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getMicrophoneNum() {
        return microphoneNum;
    }

    public int getMicrophoneType() {
        return microphoneType;
    }

    public boolean isShowInUser() {
        return showInUser;
    }

    public RecommendRoomInfo getRecommendRoomInfo() {
        return recommendRoomInfo;
    }

    public List<RoomMicrophoneInfoBean> getRoomMicrophoneInfoBeanList() {
        return roomMicrophoneInfoBeanList;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public int getRoomVoiceChangeStatus() {
        return roomVoiceChangeStatus;
    }

    public int getRoomReverberationStatus() {
        return roomReverberationStatus;
    }

    public String getTalkExtern() {
        return talkExtern;
    }

    public boolean isShowTalk() {
        return showTalk;
    }

    public int getTalkId() {
        return talkId;
    }

    public String getTalkName() {
        return talkName;
    }


    /**
     * Returns currentUser, the same object getCurrentUser returns; there is no separate owner
     * field.
     */
    public UserInfo getOwner() {
        return currentUser;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setAdminCount(int adminCount) {
        this.adminCount = adminCount;
    }

    public void setCurrentSurfing(int currentSurfing) {
        this.currentSurfing = currentSurfing;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setDoorId(int doorId) {
        this.doorId = doorId;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setMaxAdminNum(int maxAdminNum) {
        this.maxAdminNum = maxAdminNum;
    }

    public void setMessageBanTime(long messageBanTime) {
        this.messageBanTime = messageBanTime;
    }

    public void setMusicExtern(String musicExtern) {
        this.musicExtern = musicExtern;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public void setRoomFollowNum(int roomFollowNum) {
        this.roomFollowNum = roomFollowNum;
    }

    public void setRoomHotLevel(int roomHotLevel) {
        this.roomHotLevel = roomHotLevel;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomPassword(String password) {
        this.roomPassword = password;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomPlayDesc(String roomPlayDesc) {
        this.roomPlayDesc = roomPlayDesc;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCloseMessage(boolean closeMessage) {
        this.closeMessage = closeMessage;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setRoomMicrophoneInfoBeanList(List<RoomMicrophoneInfoBean> roomMicrophoneInfoBeanList) {
        this.roomMicrophoneInfoBeanList = roomMicrophoneInfoBeanList;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setRoomBackground(String roomBackground) {
        this.roomBackground = roomBackground;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setShowFire(boolean showFire) {
        this.showFire = showFire;
    }

    public void setShowGift(boolean showGift) {
        this.showGift = showGift;
    }

    /**
     * Writes showGift, the same field setShowGift writes, so whichever of the two runs last wins.
     */
    public void setShowGif(boolean showGif) {
        this.showGift = showGif;
    }

    public void setShowInUser(boolean showInUser) {
        this.showInUser = showInUser;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setMicrophoneNum(int microphoneNum) {
        this.microphoneNum = microphoneNum;
    }

    public void setMicrophoneType(int microphoneType) {
        this.microphoneType = microphoneType;
    }

    public void setRecommendRoomInfo(RecommendRoomInfo recommendRoomInfo) {
        this.recommendRoomInfo = recommendRoomInfo;
    }

    public void setRoomVoiceChangeStatus(int roomVoiceChangeStatus) {
        this.roomVoiceChangeStatus = roomVoiceChangeStatus;
    }

    public void setRoomReverberationStatus(int roomReverberationStatus) {
        this.roomReverberationStatus = roomReverberationStatus;
    }

    public void setTalkExtern(String talkExtern) {
        this.talkExtern = talkExtern;
    }

    public void setShowTalk(boolean showTalk) {
        this.showTalk = showTalk;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    /**
     * Replaces currentUser, so getCurrentUser afterward returns owner as well.
     */
    public void setOwner(UserInfo owner) {
        this.currentUser = owner;
    }

    public UserInfo getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(UserInfo currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Parses gameId as a signed decimal long, so "12345" gives 12345L. Null, empty or non-numeric
     * text such as "12a" makes Long.parseLong throw NumberFormatException, which is caught,
     * printed to standard error and turned into 0. A stored "0" also yields 0, so the result alone
     * cannot tell a missing id from a zero one.
     */
    public long getRoomGameId() {
        try {
            return Long.parseLong(this.gameId);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this room's tags; null
     * until setTagIds is called.
     */
    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    public boolean isEnableVideoRecord() {
        return enableVideoRecord;
    }

    public void setEnableVideoRecord(boolean enableVideoRecord) {
        this.enableVideoRecord = enableVideoRecord;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

}
