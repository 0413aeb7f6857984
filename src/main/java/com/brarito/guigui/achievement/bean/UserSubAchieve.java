/*
 * Read-only state of one sub-achievement; nothing here assigns the fields, so finishTime and state
 * default to 0 and subAchiId to null.
 */
package com.brarito.guigui.achievement.bean;

import org.jetbrains.annotations.Nullable;

public final class UserSubAchieve {

    private long finishTime;
    private int state;
    @Nullable
    private Integer subAchiId;

    public final long getFinishTime() {
        return this.finishTime;
    }

    public final int getState() {
        return this.state;
    }

    @Nullable
    public final Integer getSubAchiId() {
        return this.subAchiId;
    }
}
