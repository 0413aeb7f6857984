/*
 * Describes one reward item with private fields and final getters and setters that only store and
 * return values. The String fields are marked @Nullable and start null. goodsId, goodsNum,
 * goodsType and sort are ints starting at 0, and goodsExpireTime is a long starting at 0. Callers
 * can therefore tell an unset String from an empty one, but not an unset number from zero.
 */
package com.brarito.guigui.userCenter.bean;

import androidx.annotation.Nullable;

public final class RewardInfoBean {
    @Nullable
    private String activityKey;
    /**
     * createTime is kept as text and never parsed here, unlike goodsExpireTime, which is numeric.
     */
    @Nullable
    private String createTime;
    private long goodsExpireTime;
    @Nullable
    private String goodsIcon;
    private int goodsId;
    @Nullable
    private String goodsName;
    private int goodsNum;
    private int goodsType;
    @Nullable
    private String id;
    /**
     * sort is only stored, and this class does not order anything by it, so any ordering must be
     * done by the caller.
     */
    private int sort;

    @Nullable
    public final String getActivityKey() {
        return this.activityKey;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    public final long getGoodsExpireTime() {
        return this.goodsExpireTime;
    }

    @Nullable
    public final String getGoodsIcon() {
        return this.goodsIcon;
    }

    public final int getGoodsId() {
        return this.goodsId;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final int getGoodsNum() {
        return this.goodsNum;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setActivityKey(@Nullable String activityKey) {
        this.activityKey = activityKey;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    public final void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public final void setGoodsIcon(@Nullable String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    public final void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }
}
