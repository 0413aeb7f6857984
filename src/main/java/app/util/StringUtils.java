/*
 * Offers string truncation with a trailing ellipsis and a sublist that tolerates out-of-range
 * indices, through a shared INSTANCE.
 */
package app.util;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StringUtils {
    @NotNull
    public static final StringUtils INSTANCE = new StringUtils();

    @NotNull
    public final String ellipsize(@NotNull String name, int maxLength) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Keeps the first maxLength characters and appends three dots, so "abcdef" with 4 gives
        // "abcd..."; a negative maxLength makes substring throw.
        return name.length() > maxLength
                ? name.substring(0, maxLength) + "..."
                : name;
    }

    @NotNull
    public final <T> List<T> subList(@NotNull List<? extends T> list, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Both ends are clamped: for a list of 5, from -2 to 9 gives indices 0 to 5, and an empty
        // or inverted range returns an empty list instead of throwing; a non-empty result is a
        // view backed by the original list.
        int start = RangesKt.coerceAtLeast(fromIndex, 0);
        int end = RangesKt.coerceAtMost(toIndex, list.size());
        return start < end
                ? (List<T>) list.subList(start, end)
                : CollectionsKt.emptyList();
    }
}
