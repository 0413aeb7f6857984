/*
 * Holds a user's cached profile fields and turns them into a UserInfo in two ways. The static
 * buildUserDetail copies the widest set: it also copies picProtection and attaches the room of the
 * current UserSession. toUserInfo copies the same profile fields except picProtection and adds no
 * room. Neither converter carries over vip, vipType, vipExpireTime, chatBubbleId, nameCardId,
 * creditLevel, color, createTime, common, supperAdmin, currentIntoVoiceTips or cS, so those are
 * read only through this class's getters. Five overriding getters let this cache stand in wherever
 * BaseUserInfo is expected.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.BaseUserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.List;

import app.session.UserSession;

public class CacheUserSimpleInfo implements BaseUserInfo {

    private long birthday;
    private String bloodType;
    private boolean cS;
    private int certificateId;
    private int chatBubbleId;
    private String city;
    private String color;
    /**
     * Public, and also exposed by a getter and setter, so it can be read or written directly. Both
     * converters copy it into UserInfo.colorfulNameId.
     */
    public int colorfulNameId;
    private boolean common;
    /**
     * A boxed Long, so it stays null until set, unlike the primitive time fields that default to
     * 0.
     */
    private Long createTime;
    private int creditLevel;
    private String currentIntoVoiceTips;
    private String headPic;
    private int headgearId;
    private String height;
    private String identifyId;
    private String labels;
    private String labelsILike;
    private long lastActiveTime;
    /**
     * Both converters pass this same reference to UserInfo.setLevelList; no copy is made in this
     * class.
     */
    private List<UserLevelBean> levelList;
    private int nameCardId;
    private boolean newUser;
    private String nickName;
    private boolean online;
    private boolean picProtection;
    private int sex;
    private boolean supperAdmin;
    private int surfing;
    /**
     * Public like colorfulNameId. buildUserDetail writes it straight into UserInfo.useRedName,
     * while toUserInfo goes through setUseRedName.
     */
    public boolean useRedName;
    private int userId;
    private int userState;
    private int userType;
    private boolean vip;
    /**
     * Boxed like createTime, so null means unset; neither converter copies it.
     */
    private Long vipExpireTime;
    private int vipType;
    private String weight;

    /**
     * Static, so it takes the cache object explicitly and reads its fields directly. A null
     * argument throws NullPointerException at the first read. Sex is the only value read through
     * its getter, which returns the same field.
     */
    public static UserInfo buildUserDetail(CacheUserSimpleInfo cacheUserSimpleInfo) {
        UserInfo userInfo = new UserInfo();
        // Each setter receives the raw value with no conversion, so null strings and zero ids pass
        // through unchanged.
        userInfo.setUserId(cacheUserSimpleInfo.userId);
        userInfo.setSurfing(cacheUserSimpleInfo.surfing);
        userInfo.setUserState(cacheUserSimpleInfo.userState);
        userInfo.setLevelList(cacheUserSimpleInfo.levelList);
        userInfo.setHeadPic(cacheUserSimpleInfo.headPic);
        userInfo.setNickName(cacheUserSimpleInfo.nickName);
        userInfo.setBirthday(cacheUserSimpleInfo.birthday);
        userInfo.setSex(cacheUserSimpleInfo.getSex());
        userInfo.setCity(cacheUserSimpleInfo.city);
        userInfo.setUserType(cacheUserSimpleInfo.userType);
        userInfo.setOnline(cacheUserSimpleInfo.online);
        userInfo.setHeadgearId(cacheUserSimpleInfo.headgearId);
        userInfo.setLastActiveTime(cacheUserSimpleInfo.lastActiveTime);
        userInfo.setNewUser(cacheUserSimpleInfo.newUser);
        userInfo.setHeight(cacheUserSimpleInfo.height);
        userInfo.setWeight(cacheUserSimpleInfo.weight);
        userInfo.setBloodType(cacheUserSimpleInfo.bloodType);
        userInfo.setLabels(cacheUserSimpleInfo.labels);
        userInfo.setLabelsILike(cacheUserSimpleInfo.labelsILike);
        userInfo.useRedName = cacheUserSimpleInfo.useRedName;
        // The room comes from the session singleton, not from the cached user. Whenever the
        // session has a room, every UserInfo built here gets that room, regardless of whose
        // profile it is.
        RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
        // When the session has no room, userRoomInfo keeps whatever UserInfo's constructor gave it
        // instead of being overwritten with null.
        if (null != roomInfo) {
            userInfo.userRoomInfo = roomInfo;
        }
        // These four are public fields on UserInfo in another package, so they are assigned
        // directly rather than through setters.
        userInfo.identifyId = cacheUserSimpleInfo.identifyId;
        userInfo.certificateId = cacheUserSimpleInfo.certificateId;
        // picProtection is copied only here; toUserInfo leaves it at UserInfo's default.
        userInfo.picProtection = cacheUserSimpleInfo.picProtection;
        userInfo.colorfulNameId = cacheUserSimpleInfo.colorfulNameId;
        return userInfo;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public String getBloodType() {
        return this.bloodType;
    }

    public int getCertificateId() {
        return this.certificateId;
    }

    public int getChatBubbleId() {
        return this.chatBubbleId;
    }

    public String getCity() {
        return this.city;
    }

    public String getColor() {
        return this.color;
    }

    public int getColorfulNameId() {
        return this.colorfulNameId;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public int getCreditLevel() {
        return this.creditLevel;
    }

    public String getCurrentIntoVoiceTips() {
        return this.currentIntoVoiceTips;
    }

    /**
     * One of the five BaseUserInfo methods, together with getNickName, getSurfing, getUserId and
     * isUseRedName.
     */
    @Override
    public String getHeadPic() {
        return this.headPic;
    }

    public int getHeadgearId() {
        return this.headgearId;
    }

    public String getHeight() {
        return this.height;
    }

    public String getIdentifyId() {
        return this.identifyId;
    }

    public String getLabels() {
        return this.labels;
    }

    public String getLabelsILike() {
        return this.labelsILike;
    }

    public long getLastActiveTime() {
        return this.lastActiveTime;
    }

    public List<UserLevelBean> getLevelList() {
        return this.levelList;
    }

    public int getNameCardId() {
        return this.nameCardId;
    }

    @Override
    public String getNickName() {
        return this.nickName;
    }

    public int getSex() {
        return this.sex;
    }

    @Override
    public int getSurfing() {
        return this.surfing;
    }

    @Override
    public int getUserId() {
        return this.userId;
    }

    public int getUserState() {
        return this.userState;
    }

    public int getUserType() {
        return this.userType;
    }

    public Long getVipExpireTime() {
        return this.vipExpireTime;
    }

    public int getVipType() {
        return this.vipType;
    }

    public String getWeight() {
        return this.weight;
    }

    public boolean isCommon() {
        return this.common;
    }

    public boolean isNewUser() {
        return this.newUser;
    }

    public boolean isOnline() {
        return this.online;
    }

    public boolean isPicProtection() {
        return this.picProtection;
    }

    public boolean isSupperAdmin() {
        return this.supperAdmin;
    }

    @Override
    public boolean isUseRedName() {
        return this.useRedName;
    }

    public boolean isVip() {
        return this.vip;
    }

    /**
     * The accessors for cS keep the field's spelling, giving iscS and setcS.
     */
    public boolean iscS() {
        return this.cS;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public void setChatBubbleId(int chatBubbleId) {
        this.chatBubbleId = chatBubbleId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public void setCurrentIntoVoiceTips(String currentIntoVoiceTips) {
        this.currentIntoVoiceTips = currentIntoVoiceTips;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setHeadgearId(int headgearId) {
        this.headgearId = headgearId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLabelsILike(String labelsILike) {
        this.labelsILike = labelsILike;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public void setLevelList(List<UserLevelBean> levelList) {
        this.levelList = levelList;
    }

    public void setNameCardId(int nameCardId) {
        this.nameCardId = nameCardId;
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

    public void setPicProtection(boolean picProtection) {
        this.picProtection = picProtection;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSupperAdmin(boolean supperAdmin) {
        this.supperAdmin = supperAdmin;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVipExpireTime(Long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setcS(boolean cS) {
        this.cS = cS;
    }

    /**
     * Instance counterpart of buildUserDetail. It copies the same profile fields but skips
     * picProtection and never reads the session, so the result gets no room info here. Use
     * buildUserDetail when either of those is needed.
     */
    public UserInfo toUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setBirthday(this.birthday);
        userInfo.setCity(this.city);
        userInfo.setHeadPic(this.headPic);
        userInfo.setLastActiveTime(this.lastActiveTime);
        userInfo.setNickName(this.nickName);
        userInfo.setOnline(this.online);
        userInfo.setNewUser(this.newUser);
        userInfo.setSex(this.sex);
        userInfo.setSurfing(this.surfing);
        userInfo.setUserId(this.userId);
        userInfo.setLevelList(this.levelList);
        userInfo.setUserState(this.userState);
        userInfo.setHeadgearId(this.headgearId);
        userInfo.setUserType(this.userType);
        userInfo.setHeight(this.height);
        userInfo.setWeight(this.weight);
        userInfo.setBloodType(this.bloodType);
        userInfo.setLabels(this.labels);
        userInfo.setLabelsILike(this.labelsILike);
        userInfo.setUseRedName(this.useRedName);
        // identifyId, certificateId and colorfulNameId are assigned directly, as in
        // buildUserDetail; picProtection is the one left out of that group.
        userInfo.identifyId = this.identifyId;
        userInfo.certificateId = this.certificateId;
        userInfo.colorfulNameId = this.colorfulNameId;
        return userInfo;
    }
}
