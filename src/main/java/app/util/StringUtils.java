package app.util;

import java.util.List;

import b60.NotNull;
import f30.RangesKt;
import w20.Intrinsics;
import x10.CollectionsKt;

public final class StringUtils {
    @NotNull
    public static final StringUtils INSTANCE = new StringUtils();

    @NotNull
    public final String ellipsize(@NotNull String name, int maxLength) {
        Intrinsics.p(name, "name");
        return name.length() > maxLength
                ? name.substring(0, maxLength) + "..."
                : name;
    }

    @NotNull
    public final <T> List<T> subList(@NotNull List<? extends T> list, int fromIndex, int toIndex) {
        Intrinsics.p(list, "<this>");
        // Clamps the range into 0 to size, so out-of-range bounds give an empty list instead of an
        // exception.
        int start = RangesKt.u(fromIndex, 0);
        int end = RangesKt.B(toIndex, list.size());
        // The result is a view backed by the original list, not a copy.
        return start < end
                ? (List<T>) list.subList(start, end)
                : CollectionsKt.J();
    }
}
