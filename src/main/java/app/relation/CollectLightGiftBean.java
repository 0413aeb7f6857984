/*
 * Holds one entry for a gift panel list: an integer type, a non-null title, an optional gift panel
 * bean and a selection flag, all changeable through setters. The constructor, copy and setTitle
 * reject a null title through Intrinsics checks, while data may stay null. equals and hashCode
 * both read all four fields, so entries with the same values compare equal and hash alike. Because
 * every field is mutable, changing one while the entry sits in a hash-based collection changes its
 * hash there.
 */
package app.relation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.gift.bean.BaseGiftPanelBean;

import kotlin.jvm.internal.Intrinsics;

public final class CollectLightGiftBean {
    public int type;
    @NotNull
    public String title;
    @Nullable
    public BaseGiftPanelBean data;
    public boolean select;

    public CollectLightGiftBean(int type, @NotNull String title, @Nullable BaseGiftPanelBean data, boolean select) {
        // Throws at once for a null title, so title is non-null from creation on.
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.title = title;
        this.data = data;
        this.select = select;
    }

    public final int getType() {
        return type;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final BaseGiftPanelBean getData() {
        return data;
    }

    public final boolean isSelect() {
        return select;
    }

    // Bits of mask pick which values are taken from source instead of the arguments
    public static CollectLightGiftBean copy$default(CollectLightGiftBean source, int type, String title, BaseGiftPanelBean data, boolean select, int mask, Object marker) {
        // Worked example: mask 5 sets bits 1 and 4, so type and data come from source while title
        // and select keep the passed values; mask 0 uses every argument as given.
        if ((mask & 1) != 0) {
            type = source.type;
        }

        if ((mask & 2) != 0) {
            title = source.title;
        }

        if ((mask & 4) != 0) {
            data = source.data;
        }

        if ((mask & 8) != 0) {
            select = source.select;
        }

        // Always builds a new instance through copy, so the title null check runs again on
        // whichever title was chosen.
        return source.copy(type, title, data, select);
    }

    @NotNull
    public final CollectLightGiftBean copy(int type, @NotNull String title, @Nullable BaseGiftPanelBean data, boolean select) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new CollectLightGiftBean(type, title, data, select);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CollectLightGiftBean)) {
            return false;
        } else {
            CollectLightGiftBean that = (CollectLightGiftBean) other;
            // Fields are compared in declaration order and the first mismatch returns false; title
            // and data go through Intrinsics.areEqual, which treats two nulls as equal and
            // otherwise calls equals.
            if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return this.select == that.select;
            }
        }
    }

    /**
     * Reads the same field as getData.
     */
    @Nullable
    public final BaseGiftPanelBean getBean() {
        return data;
    }

    public final boolean isSelected() {
        return select;
    }

    @Override
    public int hashCode() {
        int typeValue = this.type;
        int titleHash = this.title.hashCode();
        BaseGiftPanelBean currentData = this.data;
        int dataHash = 0;
        if (currentData != null) {
            dataHash = currentData.hashCode();
        }

        int selectHash = Boolean.hashCode(this.select);

        // Multiply-by-31 chain over all fields, with null data counting as 0. Example: type 1,
        // title "a" (hash 97), data null, select false (hash 1237) gives ((1*31+97)*31+0)*31+1237
        // = 124245.
        return ((typeValue * 31 + titleHash) * 31 + dataHash) * 31 + selectHash;
    }

    @NotNull
    public final String getTitleText() {
        return title;
    }

    public final int getTypeId() {
        return type;
    }

    public final void setData(@Nullable BaseGiftPanelBean data) {
        this.data = data;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }

    public final void setTitle(@NotNull String title) {
        // The "<set-?>" text only names the parameter in the exception thrown for a null title.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    @NotNull
    public String toString() {
        // Null data prints as the text null, since StringBuilder.append(Object) writes that for a
        // null reference.
        int typeValue = this.type;
        String titleValue = this.title;
        BaseGiftPanelBean dataValue = this.data;
        boolean selectValue = this.select;
        StringBuilder builder = new StringBuilder();
        builder.append("CollectLightGiftBean(type=");
        builder.append(typeValue);
        builder.append(", title=");
        builder.append(titleValue);
        builder.append(", data=");
        builder.append(dataValue);
        builder.append(", select=");
        builder.append(selectValue);
        builder.append(")");
        return builder.toString();
    }
}
