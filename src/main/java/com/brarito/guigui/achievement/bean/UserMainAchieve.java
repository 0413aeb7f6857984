/*
 * Read-only progress of a main achievement: its id, current value, historical maximum, state
 * string, finish time and count of finished sub-achievements. Every field except subFinishedCount
 * is a nullable boxed type, so each of those getters can return null; subFinishedCount reads as 0
 * when unset.
 */
package com.brarito.guigui.achievement.bean;

import org.jetbrains.annotations.Nullable;

public final class UserMainAchieve {

    @Nullable
    private Integer curValue;
    @Nullable
    private Long finishTime;
    @Nullable
    private Integer historyMaxValue;
    @Nullable
    private Integer mainAchiId;
    @Nullable
    private String state;
    private int subFinishedCount;

    @Nullable
    public final Integer getCurValue() {
        return this.curValue;
    }

    @Nullable
    public final Long getFinishTime() {
        return this.finishTime;
    }

    @Nullable
    public final Integer getHistoryMaxValue() {
        return this.historyMaxValue;
    }

    @Nullable
    public final Integer getMainAchiId() {
        return this.mainAchiId;
    }

    @Nullable
    public final String getState() {
        return this.state;
    }

    public final int getSubFinishedCount() {
        return this.subFinishedCount;
    }
}
