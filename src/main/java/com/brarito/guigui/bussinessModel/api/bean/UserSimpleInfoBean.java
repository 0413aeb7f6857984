/*
 * Holds a user's public profile and converts it into the login UserInfo model. Most fields are
 * private with setters, but the five game fields are public and can also be assigned directly.
 * toUserInfo copies each field into a fresh UserInfo. Identity rests on userId alone: hashCode
 * returns it and equals compares hash codes, so hash-based collections treat two beans with the
 * same id as one entry.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.login.bean.UserInfo;

import androidx.annotation.NonNull;

public class UserSimpleInfoBean {

    /**
     * Booleans start false and ints 0 until set; toUserInfo passes those defaults through
     * unchanged.
     */
    private boolean inRoom;
    private boolean onlineHidden;
    private boolean newUser;
    private int sex;
    private boolean online;
    private int surfing;
    private int userId;
    private String userDesc;
    private int colorfulNameId;
    private boolean useRedName;
    private long birthday;
    private String city;
    private String height;
    private int creditLevel;
    private long lastActiveTime;
    private String nickName;
    private String headPic;
    private String weight;
    private String labels;
    /**
     * Unlike the other fields, the game fields are public, so code can change them without the
     * setters; toUserInfo reads them through the getters either way.
     */
    public int gameId;
    public int gameZoneId;
    public int gameLevelId;
    public String gameLocationId;
    public String gameNickName;
    private int userState;

    public long getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public int getCreditLevel() {
        return creditLevel;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getHeight() {
        return height;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public String getLabels() {
        return labels;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public int getSurfing() {
        return surfing;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOnlineHidden() {
        return onlineHidden;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOnlineHidden(boolean onlineHidden) {
        this.onlineHidden = onlineHidden;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGameZoneId() {
        return gameZoneId;
    }

    public int getGameLevelId() {
        return gameLevelId;
    }

    public String getGameLocationId() {
        return gameLocationId;
    }

    public String getGameNickName() {
        return gameNickName;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameLevelId(int gameLevelId) {
        this.gameLevelId = gameLevelId;
    }

    public void setGameLocationId(String gameLocationId) {
        this.gameLocationId = gameLocationId;
    }

    public void setGameZoneId(int gameZoneId) {
        this.gameZoneId = gameZoneId;
    }

    public void setGameNickName(String gameNickName) {
        this.gameNickName = gameNickName;
    }

    /**
     * Creates a new UserInfo on each call and copies all 25 fields, so later setter calls on this
     * bean do not change a UserInfo already returned.
     */
    public UserInfo toUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setBirthday(birthday);
        userInfo.setCity(city);
        userInfo.setHeadPic(headPic);
        userInfo.setLastActiveTime(lastActiveTime);
        userInfo.setNickName(nickName);
        userInfo.setOnline(online);
        userInfo.setSex(sex);
        userInfo.setSurfing(surfing);
        // userDesc has no same-named target; it lands in UserInfo's intro.
        userInfo.setIntro(userDesc);
        userInfo.setUserId(userId);
        userInfo.setWeight(weight);
        userInfo.setHeight(height);
        userInfo.setCreditLevel(creditLevel);
        userInfo.setInRoom(inRoom);
        userInfo.setNewUser(newUser);
        userInfo.setLabels(labels);
        userInfo.setOnlineHidden(onlineHidden);
        userInfo.setUserState(userState);
        userInfo.setUseRedName(useRedName);
        // Reads through the getters from here on rather than the fields; since those getters
        // return the fields unchanged, the copied values are the same.
        userInfo.setColorfulNameId(getColorfulNameId());
        userInfo.gameId = getGameId();
        userInfo.gameZoneId = getGameZoneId();
        userInfo.gameLevelId = getGameLevelId();
        userInfo.gameLocationId = getGameLocationId();
        userInfo.gameNickName = getGameNickName();
        return userInfo;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so beans for user 42 hash alike whatever their other fields
        // hold, and a bean whose id was never set hashes to 0.
        return userId;
    }

    @Override
    public boolean equals(@NonNull Object obj) {
        // Equality is userId equality through hashCode: a bean for user 42 named A equals one for
        // user 42 named B. A null or foreign argument fails the instanceof test and returns false.
        return ((obj instanceof UserSimpleInfoBean) && (((UserSimpleInfoBean) obj).hashCode() == hashCode()));
    }

}
