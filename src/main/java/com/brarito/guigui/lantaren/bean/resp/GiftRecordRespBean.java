/*
 * Describes one gift record between two users: the sender's id, nickname, avatar and surfing
 * value, the same four for the other party under a to prefix, and the gift id, gift count and a
 * long time. Fields are only stored and returned, with no checks or derived values.
 */
package com.brarito.guigui.lantaren.bean.resp;

public class GiftRecordRespBean {

    /**
     * giftId names the gift and giftNum is the count in this record; both read as 0 when never
     * set.
     */
    private int giftId;
    private int giftNum;
    private String headPic;
    private String nickName;
    private int surfing;
    /**
     * Held as a long; the class does not fix its unit.
     */
    private long time;
    /**
     * The to-prefixed fields mirror headPic, nickName, surfing and userId for the second party of
     * the record.
     */
    private String toHeadPic;
    private String toNickName;
    private int toSurfing;
    private int toUserId;
    private int userId;

    public int getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSurfing() {
        return surfing;
    }

    public long getTime() {
        return time;
    }

    public String getToHeadPic() {
        return toHeadPic;
    }

    public String getToNickName() {
        return toNickName;
    }

    public int getToSurfing() {
        return toSurfing;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getUserId() {
        return userId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToHeadPic(String toHeadPic) {
        this.toHeadPic = toHeadPic;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToSurfing(int toSurfing) {
        this.toSurfing = toSurfing;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
