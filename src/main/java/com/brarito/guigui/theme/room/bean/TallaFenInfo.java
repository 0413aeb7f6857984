/*
 * Groups a room's package data: room id, package id and type, a list of kit beans and a background
 * bean, tying the other beans of this package into one tree. Setters store the references they are
 * given, so the list passed to setTallaFenAttrInfoBeanList is shared with the caller rather than
 * copied. Both object fields may be null, and nothing here turns a null list into an empty one.
 */
package com.brarito.guigui.theme.room.bean;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class TallaFenInfo {
    private int roomId;
    @Nullable
    private List<RoomDecorateKitBean> tallaFenAttrInfoBeanList;
    /**
     * Each RoomDecorateKitBean and the background bean carry their own package id too, and nothing
     * in this class checks that they match this one.
     */
    private int tallaFenPackageId;
    @Nullable
    private TallaFenBackgroundInfo tallaFenPackageIdBackground;
    /**
     * Int with no range check; its meaning is left to callers, and 0 is the unset value.
     */
    private int tallaFenPackageType;

    public final int getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final List<RoomDecorateKitBean> getTallaFenAttrInfoBeanList() {
        return this.tallaFenAttrInfoBeanList;
    }

    public final int getTallaFenPackageId() {
        return this.tallaFenPackageId;
    }

    @Nullable
    public final TallaFenBackgroundInfo getTallaFenPackageIdBackground() {
        return this.tallaFenPackageIdBackground;
    }

    public final int getTallaFenPackageType() {
        return this.tallaFenPackageType;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setTallaFenAttrInfoBeanList(@Nullable List<RoomDecorateKitBean> tallaFenAttrInfoBeanList) {
        this.tallaFenAttrInfoBeanList = tallaFenAttrInfoBeanList;
    }

    public final void setTallaFenPackageId(int tallaFenPackageId) {
        this.tallaFenPackageId = tallaFenPackageId;
    }

    public final void setTallaFenPackageIdBackground(@Nullable TallaFenBackgroundInfo tallaFenPackageIdBackground) {
        this.tallaFenPackageIdBackground = tallaFenPackageIdBackground;
    }

    public final void setTallaFenPackageType(int tallaFenPackageType) {
        this.tallaFenPackageType = tallaFenPackageType;
    }
}
