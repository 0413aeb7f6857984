/*
 * Mutable pair of an achievement level id and a level value; both are plain ints that read as 0
 * until set.
 */
package com.brarito.guigui.achievement.bean;

public final class UpgradeAchiLevelInfoBean {

    private int achiLevel;
    private int achiLevelId;

    public final int getAchiLevel() {
        return this.achiLevel;
    }

    public final int getAchiLevelId() {
        return this.achiLevelId;
    }

    public final void setAchiLevel(int achiLevel) {
        this.achiLevel = achiLevel;
    }

    public final void setAchiLevelId(int achiLevelId) {
        this.achiLevelId = achiLevelId;
    }
}
