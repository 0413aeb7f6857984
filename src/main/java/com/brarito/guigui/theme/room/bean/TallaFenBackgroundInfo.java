package com.brarito.guigui.theme.room.bean;

import b60.m_2;

/**
 * Background resource for a room style package; the URL may be null.
 */
public final class TallaFenBackgroundInfo {
    @m_2
    private String resourceUrl;
    private int tallaFenPackageIdBackground;
    /**
     * Stored as a long here, whereas the kit bean keeps its times as strings.
     */
    private long updateTime;

    @m_2
    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    public final int getTallaFenPackageIdBackground() {
        return this.tallaFenPackageIdBackground;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setResourceUrl(@m_2 String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public final void setTallaFenPackageIdBackground(int tallaFenPackageIdBackground) {
        this.tallaFenPackageIdBackground = tallaFenPackageIdBackground;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
