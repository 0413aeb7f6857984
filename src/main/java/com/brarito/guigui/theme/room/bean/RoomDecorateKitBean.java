package com.brarito.guigui.theme.room.bean;

import b60.m_2;

/**
 * Holds one room decoration kit; every object field may be null, while the int ids default to 0
 * when never set.
 */
public final class RoomDecorateKitBean {
    @m_2
    private String createTime;
    @m_2
    private String resourceUrl;
    @m_2
    private String tallaFenAttrKey;
    /**
     * Kit id and package id are plain ints, so an absent value reads as 0 rather than null.
     */
    private int tallaFenKitId;
    private int tallaFenPackageId;
    /**
     * Null when the kit carries no equity details; callers must check before reading it.
     */
    @m_2
    private RoomDecorateKitEquityBean styleKitEquity;
    /**
     * Both timestamps are kept as strings, unlike TallaFenBackgroundInfo, which stores its update
     * time as a long.
     */
    @m_2
    private String updateTime;

    @m_2
    public final String getCreateTime() {
        return this.createTime;
    }

    @m_2
    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    @m_2
    public final String getTallaFenAttrKey() {
        return this.tallaFenAttrKey;
    }

    public final int getTallaFenKitId() {
        return this.tallaFenKitId;
    }

    public final int getTallaFenPackageId() {
        return this.tallaFenPackageId;
    }

    @m_2
    public final RoomDecorateKitEquityBean getStyleKitEquity() {
        return this.styleKitEquity;
    }

    @m_2
    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setCreateTime(@m_2 String createTime) {
        this.createTime = createTime;
    }

    public final void setResourceUrl(@m_2 String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public final void setTallaFenAttrKey(@m_2 String tallaFenAttrKey) {
        this.tallaFenAttrKey = tallaFenAttrKey;
    }

    public final void setTallaFenKitId(int tallaFenKitId) {
        this.tallaFenKitId = tallaFenKitId;
    }

    public final void setTallaFenPackageId(int tallaFenPackageId) {
        this.tallaFenPackageId = tallaFenPackageId;
    }

    public final void setStyleKitEquity(@m_2 RoomDecorateKitEquityBean styleKitEquity) {
        this.styleKitEquity = styleKitEquity;
    }

    public final void setUpdateTime(@m_2 String updateTime) {
        this.updateTime = updateTime;
    }
}
