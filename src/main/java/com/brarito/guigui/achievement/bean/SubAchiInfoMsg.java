/*
 * Mutable record of a sub-achievement's id and level, plus the id and name of its main
 * achievement, all set through plain setters. Unset ints read as 0, and mainAchiName starts empty,
 * so it is never null.
 */
package com.brarito.guigui.achievement.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class SubAchiInfoMsg {

    private int level;
    private int mainAchiId;
    @NonNull
    private String mainAchiName;
    private int subAchiId;

    public SubAchiInfoMsg() {
        this.mainAchiName = "";
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getMainAchiId() {
        return this.mainAchiId;
    }

    @NonNull
    public final String getMainAchiName() {
        return this.mainAchiName;
    }

    public final int getSubAchiId() {
        return this.subAchiId;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setMainAchiId(int mainAchiId) {
        this.mainAchiId = mainAchiId;
    }

    public final void setMainAchiName(@NonNull String mainAchiName) {
        // A null argument throws here rather than being stored, so getMainAchiName stays non-null.
        Intrinsics.checkNotNullParameter(mainAchiName, "<set-?>");
        this.mainAchiName = mainAchiName;
    }

    public final void setSubAchiId(int subAchiId) {
        this.subAchiId = subAchiId;
    }
}
