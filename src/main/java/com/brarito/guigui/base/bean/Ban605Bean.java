/*
 * Plain data holder for a restriction record with user, app, restriction type, expiry time and
 * reason, read and written through getters and setters.
 */
package com.brarito.guigui.base.bean;

public class Ban605Bean {

    private int userId;
    private int appId;
    private int restrictType;
    /**
     * Boxed Long, so it stays null when absent, while the int fields default to 0.
     */
    private Long expireTime;
    private String reason;

    public int getAppId() {
        return appId;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public String getReason() {
        return reason;
    }

    public int getRestrictType() {
        return restrictType;
    }

    public int getUserId() {
        return userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRestrictType(int restrictType) {
        this.restrictType = restrictType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
