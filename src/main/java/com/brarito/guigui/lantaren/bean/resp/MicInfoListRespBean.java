/*
 * Holds one microphone slot as the server reports it, including the seated user's id, profile
 * snapshot and contract list, and converts it into the app's MicInfo through toMicInfo. The
 * getters and setters only store values; toMicInfo is where fields are renamed, one value is
 * copied twice and the user object is built.
 */
package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;

import java.util.List;

public class MicInfoListRespBean {

    private long birthday;
    private int displayStatus;
    private int fireNum;
    private int giftNum;
    private long initTime;
    private long joinTime;
    private int medalLevel;
    private int microphoneIndex;
    private int microphoneState;
    private long time;
    private CacheUserSimpleInfo user;
    private int userId;
    /**
     * Starts at 1, not 0, so a bean whose voice state is never set passes 1 to
     * MicInfo.setUserVoiceState.
     */
    private int userVoiceState = 1;
    private List<CacheUserContractInfo> cacheUserContractInfoList;

    public long getBirthday() {
        return birthday;
    }

    public List<CacheUserContractInfo> getCacheUserContractInfoList() {
        return cacheUserContractInfoList;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public int getFireNum() {
        return fireNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getInitTime() {
        return initTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public int getMedalLevel() {
        return medalLevel;
    }

    public int getMicrophoneIndex() {
        return microphoneIndex;
    }

    public int getMicrophoneState() {
        return microphoneState;
    }

    public long getTime() {
        return time;
    }

    public CacheUserSimpleInfo getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserVoiceState() {
        return userVoiceState;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCacheUserContractInfoList(List<CacheUserContractInfo> cacheUserContractInfoList) {
        this.cacheUserContractInfoList = cacheUserContractInfoList;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setFireNum(int fireNum) {
        this.fireNum = fireNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setMedalLevel(int medalLevel) {
        this.medalLevel = medalLevel;
    }

    public void setMicrophoneIndex(int microphoneIndex) {
        this.microphoneIndex = microphoneIndex;
    }

    public void setMicrophoneState(int microphoneState) {
        this.microphoneState = microphoneState;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUser(CacheUserSimpleInfo user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserVoiceState(int userVoiceState) {
        this.userVoiceState = userVoiceState;
    }

    /**
     * Builds a new MicInfo on each call; birthday, initTime and medalLevel are not carried over,
     * and micUser is set only when a user id is present.
     */
    public MicInfo toMicInfo(){
        MicInfo mic = new MicInfo();
        mic.setMicId(microphoneIndex);
        mic.setMicState(microphoneState);
        // fireNum becomes the profits value and giftNum the giffits value.
        mic.setProfits(fireNum);
        mic.setGiffits(giftNum);
        mic.setTime(time);
        // displayStatus feeds both the show state and the show edit state, so the two start out
        // equal.
        mic.setMicShowState(displayStatus);
        mic.setMicShowEditState(displayStatus);
        mic.setTakeUpTime(joinTime);
        mic.setUserVoiceState(userVoiceState);

        // A userId of 0 marks an empty slot: no UserInfo is built and micUser keeps MicInfo's
        // default.
        if(userId != 0){
            //存在上麦用户的时候
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(userId);
            if(user != null){
                // A profile snapshot replaces the object built above, so the id set before is
                // dropped and the id comes from user.toUserInfo; with user null the UserInfo
                // carries only that id and the contract list.
                userInfo = user.toUserInfo();
            }
            // Passes the bean's list as is, null included, replacing whatever contract list the
            // UserInfo held.
            userInfo.setContractList(cacheUserContractInfoList);
            mic.setMicUser(userInfo);
        }

        return mic;
    }
}
