/*
 * Holds one room decoration kit record as a mutable bean with nullable timestamp, resource and
 * attribute-key strings, two int ids and an optional nested equity bean. Each getter returns its
 * field as stored and each setter overwrites it without checks. A freshly built instance therefore
 * has null references and zero ids until its setters run.
 */
package com.brarito.guigui.theme.room.bean;

import org.jetbrains.annotations.Nullable;

public final class RoomDecorateKitBean {
    @Nullable
    private String createTime;
    @Nullable
    private String resourceUrl;
    @Nullable
    private String tallaFenAttrKey;
    /**
     * Ids are primitives, so an unset id reads as 0 rather than null; callers cannot tell
     * "missing" from an id of 0.
     */
    private int tallaFenKitId;
    private int tallaFenPackageId;
    /**
     * Nested equity details. Null when the kit carries none, so readers must null-check before
     * reading its int fields.
     */
    @Nullable
    private RoomDecorateKitEquityBean styleKitEquity;
    /**
     * Both timestamps are kept as strings, unlike TallaFenBackgroundInfo, which stores its update
     * time as a long.
     */
    @Nullable
    private String updateTime;

    /**
     * Getters perform no defaulting: a value never set comes back as null, not an empty string.
     */
    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    @Nullable
    public final String getTallaFenAttrKey() {
        return this.tallaFenAttrKey;
    }

    public final int getTallaFenKitId() {
        return this.tallaFenKitId;
    }

    public final int getTallaFenPackageId() {
        return this.tallaFenPackageId;
    }

    @Nullable
    public final RoomDecorateKitEquityBean getStyleKitEquity() {
        return this.styleKitEquity;
    }

    @Nullable
    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    public final void setResourceUrl(@Nullable String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public final void setTallaFenAttrKey(@Nullable String tallaFenAttrKey) {
        this.tallaFenAttrKey = tallaFenAttrKey;
    }

    public final void setTallaFenKitId(int tallaFenKitId) {
        this.tallaFenKitId = tallaFenKitId;
    }

    public final void setTallaFenPackageId(int tallaFenPackageId) {
        this.tallaFenPackageId = tallaFenPackageId;
    }

    /**
     * Stores the reference as given, so later changes to the passed equity bean are visible
     * through this kit.
     */
    public final void setStyleKitEquity(@Nullable RoomDecorateKitEquityBean styleKitEquity) {
        this.styleKitEquity = styleKitEquity;
    }

    public final void setUpdateTime(@Nullable String updateTime) {
        this.updateTime = updateTime;
    }
}
