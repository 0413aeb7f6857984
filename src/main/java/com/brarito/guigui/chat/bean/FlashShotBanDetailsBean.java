/*
 * Holds one ban record for a user: the record id, how many bans there were, a status code and the
 * unban time, all exposed through plain getters and setters.
 */
package com.brarito.guigui.chat.bean;

public class FlashShotBanDetailsBean {

    private int userId;
    private String id;
    private int banTimes;
    private int status;
    /**
     * Kept as a long, wide enough for a millisecond timestamp, while the counts and codes are int.
     */
    private long unBanTime;

    public int getBanTimes() {
        return banTimes;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getUnBanTime() {
        return unBanTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setBanTimes(int banTimes) {
        this.banTimes = banTimes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnBanTime(long unBanTime) {
        this.unBanTime = unBanTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
