/*
 * Mutable holder for an achievement level's id, numeric level and name, filled through setters;
 * name starts as an empty string so getName never returns null, even before setName is called.
 */
package com.brarito.guigui.achievement.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class AchiLevelInfoMsg {

    private int achiLevelId;
    private int level;
    @NonNull
    private String name;

    public AchiLevelInfoMsg() {
        this.name = "";
    }

    public final int getAchiLevelId() {
        return this.achiLevelId;
    }

    public final int getLevel() {
        return this.level;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    public final void setAchiLevelId(int achiLevelId) {
        this.achiLevelId = achiLevelId;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setName(@NonNull String name) {
        // A null argument throws here instead of being stored, which keeps the non-null promise of
        // getName.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
