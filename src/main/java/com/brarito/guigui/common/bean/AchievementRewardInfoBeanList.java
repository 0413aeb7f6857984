/*
 * Plain data holder for one reward attached to an achievement or achievement level. It is carried
 * inside those beans' nested lists and has one getter and setter per field with no logic.
 */
package com.brarito.guigui.common.bean;

public class AchievementRewardInfoBeanList {

    private int achiId;
    private int achiRewardId;
    private int achiType;
    private int goodsId;
    private int goodsType;
    /**
     * All int fields default to 0 when unset, so 0 ids or counts may mean the value was absent.
     */
    private int num;
    private int whereabouts;
    /**
     * expiredTime is the only long field; like the ints it reads as 0 when unset.
     */
    private long expiredTime;

    public int getAchiId() {
        return achiId;
    }

    public int getAchiRewardId() {
        return achiRewardId;
    }

    public int getAchiType() {
        return achiType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getNum() {
        return num;
    }

    public int getWhereabouts() {
        return whereabouts;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setAchiId(int achiId) {
        this.achiId = achiId;
    }

    public void setAchiRewardId(int achiRewardId) {
        this.achiRewardId = achiRewardId;
    }

    public void setAchiType(int achiType) {
        this.achiType = achiType;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setWhereabouts(int whereabouts) {
        this.whereabouts = whereabouts;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
}
