/*
 * State of one mic seat in a room. It holds the seat id and occupying user, seat and display
 * states, name and picture, charm and wealth values, a custom name, the occupant's take-up time, a
 * second time value and the user's voice state. isOnMic is its only logic: it matches a user id
 * against the occupant.
 */
package com.brarito.guigui.lantaren.bean;

import com.brarito.guigui.login.bean.UserInfo;

public class MicInfo {
    private int micId;
    private UserInfo micUser;
    /**
     * Non-zero defaults: micState starts at 2, while micShowEditState, micShowState and
     * userVoiceState start at 1. These values hold until a setter replaces them.
     */
    private int micState = 2;
    private int micShowEditState = 1;
    private int micShowState = 1;
    private String micName;
    private String micPic;
    private int giffits; //魅力值，收礼
    private int profits; //财富值，送礼
    private String miccustomName; //自定义麦位名称
    private long takeUpTime;   // 麦上用户上麦的时间
    private long time;
    private int userVoiceState =1;

    public int getGiffits() {
        return giffits;
    }

    public int getMicId() {
        return micId;
    }

    public String getMicName() {
        return micName;
    }

    public String getMicPic() {
        return micPic;
    }

    public int getMicShowEditState() {
        return micShowEditState;
    }

    public int getMicShowState() {
        return micShowState;
    }

    public int getMicState() {
        return micState;
    }

    public UserInfo getMicUser() {
        return micUser;
    }

    public String getMiccustomName() {
        return miccustomName;
    }

    public int getProfits() {
        return profits;
    }

    public long getTakeUpTime() {
        return takeUpTime;
    }

    public long getTime() {
        return time;
    }

    public int getUserVoiceState() {
        return userVoiceState;
    }

    /**
     * 是否是在麦用户
     */
    public boolean isOnMic(int uid) {
        // Returns false for an empty seat (null micUser) instead of throwing, so it can be called
        // on every seat. Example: with user 42 seated, isOnMic(42) is true and isOnMic(7) is
        // false.
        return null != micUser && micUser.getUserId() == uid;
    }

    public void setGiffits(int giffits) {
        this.giffits = giffits;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public void setMicName(String micName) {
        this.micName = micName;
    }

    public void setMicPic(String micPic) {
        this.micPic = micPic;
    }

    public void setMicShowEditState(int micShowEditState) {
        this.micShowEditState = micShowEditState;
    }

    public void setMicShowState(int micShowState) {
        this.micShowState = micShowState;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public void setMicUser(UserInfo micUser) {
        this.micUser = micUser;
    }

    public void setMiccustomName(String miccustomName) {
        this.miccustomName = miccustomName;
    }

    public void setProfits(int profits) {
        this.profits = profits;
    }

    public void setTakeUpTime(long takeUpTime) {
        this.takeUpTime = takeUpTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserVoiceState(int userVoiceState) {
        this.userVoiceState = userVoiceState;
    }
}
