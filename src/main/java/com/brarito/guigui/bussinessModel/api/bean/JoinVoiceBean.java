/*
 * Holds a first-tips flag, an organType, a long time, a switch flag and a token string, each read
 * through a getter.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class JoinVoiceBean {
    private boolean firstTips;
    private int organType;
    private long time;
    private boolean zegoSwitch;
    private String zegoToken;

    public int getOrganType() {
        return organType;
    }

    public long getTime() {
        return time;
    }

    public String getZegoToken() {
        return zegoToken;
    }

    /**
     * firstTips has a getter but no setter, so nothing in this class except field-level access can
     * change it from false.
     */
    public boolean isFirstTips() {
        return firstTips;
    }

    public boolean isZegoSwitch() {
        return zegoSwitch;
    }

    public void setOrganType(int organType) {
        this.organType = organType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setZegoSwitch(boolean zegoSwitch) {
        this.zegoSwitch = zegoSwitch;
    }

    public void setZegoToken(String zegoToken) {
        this.zegoToken = zegoToken;
    }
}
