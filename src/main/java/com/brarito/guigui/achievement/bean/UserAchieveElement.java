/*
 * One row of a multi-type list adapter. getItemType hands the adapter itemTypes, which should be
 * one of the three ITEM_ constants, and spanSize gives how many grid columns the row covers. Main
 * and sub achievement data, counts and a title string are carried along with it, but only type,
 * span, title and rank flag have setters here.
 */
package com.brarito.guigui.achievement.bean;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class UserAchieveElement implements MultiItemEntity {

    /**
     * Type codes the adapter dispatches on through getItemType: 1 for title rows, 2 and 3 for the
     * two achievement row kinds.
     */
    public static final int ITEM_LIGHT_UP = 2;
    public static final int ITEM_NOT_LIGHT_UP = 3;
    public static final int ITEM_TITLE = 1;
    @NonNull
    public static final UserAchieveElement.Companion Companion = new UserAchieveElement.Companion((DefaultConstructorMarker) null);
    @Nullable
    private Boolean isRank;
    /**
     * Defaults to 0, which matches none of the ITEM_ constants until setItemTypes runs.
     */
    private int itemTypes;
    private int lightSubCount;
    @Nullable
    private UserMainAchieve mainAchieve;
    @Nullable
    private List<UserSubAchieve> subAchieves;
    /**
     * Defaults to one column, so an element whose span is never set fills a single cell.
     */
    private int spanSize = 1;
    @Nullable
    private String titleStr;
    private int totalSubCount;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Returns the same value as getItemTypes; this is the method the MultiItemEntity adapter
     * calls.
     */
    @Override
    public int getItemType() {
        return this.itemTypes;
    }

    public final int getItemTypes() {
        return this.itemTypes;
    }

    public final int getLightSubCount() {
        return this.lightSubCount;
    }

    @Nullable
    public final UserMainAchieve getMainAchieve() {
        return this.mainAchieve;
    }

    public final int getSpanSize() {
        return this.spanSize;
    }

    @Nullable
    public final List<UserSubAchieve> getSubAchieves() {
        return this.subAchieves;
    }

    @Nullable
    public final String getTitleStr() {
        return this.titleStr;
    }

    public final int getTotalSubCount() {
        return this.totalSubCount;
    }

    @Nullable
    public final Boolean isRank() {
        return this.isRank;
    }

    public final void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }

    public final void setRank(@Nullable Boolean isRank) {
        this.isRank = isRank;
    }

    public final void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public final void setTitleStr(@Nullable String titleStr) {
        this.titleStr = titleStr;
    }
}
