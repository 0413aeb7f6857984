/*
 * Mutable pair of ids that ties a sub-achievement to its main achievement; both read as 0 until
 * their setters run.
 */
package com.brarito.guigui.achievement.bean;

public final class FinishedSubAchiInfoBean {

    private int mainAchiId;
    private int subAchiId;

    public final int getMainAchiId() {
        return this.mainAchiId;
    }

    public final int getSubAchiId() {
        return this.subAchiId;
    }

    public final void setMainAchiId(int mainAchiId) {
        this.mainAchiId = mainAchiId;
    }

    public final void setSubAchiId(int subAchiId) {
        this.subAchiId = subAchiId;
    }
}
