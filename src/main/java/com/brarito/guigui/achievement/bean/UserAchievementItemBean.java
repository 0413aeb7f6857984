/*
 * Immutable list row for a multi-type adapter. The constructor fixes the item type, grid span,
 * display text, light state and rank flag, and getItemType reports that type to the adapter. It
 * uses the same three type codes as UserAchieveElement, but it carries flat text instead of
 * achievement objects.
 */
package com.brarito.guigui.achievement.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class UserAchievementItemBean implements MultiItemEntity {

    public static final int ITEM_LIGHT_UP = 2;
    public static final int ITEM_NOT_LIGHT_UP = 3;
    public static final int ITEM_TITLE = 1;
    @NonNull
    public static final UserAchievementItemBean.Companion Companion = new UserAchievementItemBean.Companion((DefaultConstructorMarker) null);
    private final int itemTypes;
    /**
     * An int whose values are not defined in this class; it is only stored and returned.
     */
    private final int lightState;
    private final boolean isRank;
    @NonNull
    private final String textStr;
    private final int spanSize;

    public UserAchievementItemBean(int itemTypes, int spanSize, @NonNull String textStr, int lightState, boolean isRank) {
        // Fails fast on null text, since textStr is final and getTextStr promises a non-null
        // result.
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        this.itemTypes = itemTypes;
        this.spanSize = spanSize;
        this.textStr = textStr;
        this.lightState = lightState;
        this.isRank = isRank;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public int getItemType() {
        return this.itemTypes;
    }

    public final int getLightState() {
        return this.lightState;
    }

    public final int getSpanSize() {
        return this.spanSize;
    }

    @NonNull
    public final String getTextStr() {
        return this.textStr;
    }

    public final boolean isRank() {
        return this.isRank;
    }
}
