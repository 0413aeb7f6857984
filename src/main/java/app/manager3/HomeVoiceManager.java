/*
 * Singleton helpers for the voice home screen: recording an app version change in MMKV, reading
 * the configured stream banner position, and choosing a room tag from a list of candidate tag ids.
 * Both tag methods walk the same matching order, so whenever an id matches they agree on the bean.
 */
package app.manager3;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.common.bean.RoomTypeTagItemBean;

import java.util.List;

import resource.StaticResourceManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.util.SafeNumbers;
import app.util.MmkvCache;

public final class HomeVoiceManager {
    @NotNull
    public static final HomeVoiceManager INSTANCE = new HomeVoiceManager();

    public final void markVersionChanged(@NotNull String oldVersion, @NotNull String newVersion) {
        Intrinsics.checkNotNullParameter(oldVersion, "oldVersion");
        Intrinsics.checkNotNullParameter(newVersion, "newVersion");
        // Stores true under this key when the versions differ and false when they are equal,
        // overwriting any earlier flag.
        boolean changed = !Intrinsics.areEqual(oldVersion, newVersion);
        MmkvCache.INSTANCE.putValue("CALENDER_ACTIVITY", changed);
    }

    // The configured index is 1-based; an empty value means the first position.
    public final int getVoiceStreamBannerIndex() {
        String bannerIndex = StaticResourceManager.getInstance().queryGlobal().getVoice_stream_banner_index();
        // E.g. a configured "3" becomes index 2, provided SafeNumbers.toInt parses it as 3.
        return TextUtils.isEmpty(bannerIndex) ? 0 : SafeNumbers.INSTANCE.toInt(bannerIndex) - 1;
    }

    @NotNull
    public final String getMatchedRoomTagId(@NotNull List<Integer> tagIds,
            @NotNull List<? extends RoomTypeTagItemBean.TagInfoBeansBean> tagInfoBeans) {
        Intrinsics.checkNotNullParameter(tagIds, "tagIds");
        Intrinsics.checkNotNullParameter(tagInfoBeans, "tagInfoBeans");
        // tagIds order decides priority, not bean order: with tagIds [5, 2] and beans with ids "2"
        // then "5", the result is "5". A null entry in tagIds throws when unboxed.
        for (Integer tagId : tagIds) {
            // Matching compares the decimal text of the id, so a bean id such as "05" never
            // matches 5.
            String tagIdText = String.valueOf(tagId.intValue());
            for (RoomTypeTagItemBean.TagInfoBeansBean tagInfo : tagInfoBeans) {
                if (Intrinsics.areEqual(tagInfo.getRoomTagId(), tagIdText)) {
                    String roomTagId = tagInfo.getRoomTagId();
                    Intrinsics.checkNotNullExpressionValue(roomTagId, "getRoomTagId(...)");
                    return roomTagId;
                }
            }
        }
        // No id matched: fall back to the first bean's id, or "" when the list is empty or that id
        // is null.
        RoomTypeTagItemBean.TagInfoBeansBean firstTagInfo = CollectionsKt.firstOrNull(tagInfoBeans);
        if (firstTagInfo != null) {
            String roomTagId = firstTagInfo.getRoomTagId();
            if (roomTagId != null) {
                return roomTagId;
            }
        }
        return "";
    }

    @Nullable
    public final RoomTypeTagItemBean.TagInfoBeansBean getMatchedTagInfo(@NotNull List<Integer> tagIds,
            @NotNull List<? extends RoomTypeTagItemBean.TagInfoBeansBean> tagInfoBeans) {
        Intrinsics.checkNotNullParameter(tagIds, "tagIds");
        Intrinsics.checkNotNullParameter(tagInfoBeans, "tagInfoBeans");
        for (Integer tagId : tagIds) {
            String tagIdText = String.valueOf(tagId.intValue());
            for (RoomTypeTagItemBean.TagInfoBeansBean tagInfo : tagInfoBeans) {
                if (Intrinsics.areEqual(tagInfo.getRoomTagId(), tagIdText)) {
                    return tagInfo;
                }
            }
        }
        return CollectionsKt.firstOrNull(tagInfoBeans);
    }
}
