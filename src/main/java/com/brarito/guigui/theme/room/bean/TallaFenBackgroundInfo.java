/*
 * Describes a package background as a nullable resource string, the int package id it belongs to
 * and a long update time. All three fields are plain mutable properties with no validation.
 */
package com.brarito.guigui.theme.room.bean;

import org.jetbrains.annotations.Nullable;

public final class TallaFenBackgroundInfo {
    @Nullable
    private String resourceUrl;
    /**
     * Read through getTallaFenPackageIdBackground, which TallaFenInfo also uses as the name of the
     * getter returning this whole object.
     */
    private int tallaFenPackageIdBackground;
    /**
     * Stays 0L until setUpdateTime is called, so 0 also means "never set".
     */
    private long updateTime;

    @Nullable
    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    public final int getTallaFenPackageIdBackground() {
        return this.tallaFenPackageIdBackground;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setResourceUrl(@Nullable String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public final void setTallaFenPackageIdBackground(int tallaFenPackageIdBackground) {
        this.tallaFenPackageIdBackground = tallaFenPackageIdBackground;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
