/*
 * Represents a marker item placed in a list next to other ListItemKind entries. It carries only a
 * location string that is never null.
 */
package com.brarito.guigui.moment.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import ui.background.ListItemKind;

/**
 * 功能描述： 他人瞬间列表标记插入数据
 */

public final class PostListAdd implements ListItemKind {

    @NotNull
    private String location = "";

    @NotNull
    public final String getLocation() {
        return location;
    }

    /**
     * checkNotNullParameter throws when given null, keeping the field non-null.
     */
    public final void setLocation(@NotNull String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }


    /**
     * Every instance reports the same fixed type code.
     */
    @Override
    public int getItemType() {
        return 102;
    }
}
