/*
 * highlightText colours the first occurrence of key inside origin and returns a SpannableString.
 * The receiver string is only null-checked and is otherwise unused. assertValid checks only that
 * its receiver is non-null and ignores message.
 */
package ext;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppCommonUtils;

public final class SpannableExtKt {
    public static final void assertValid(@NotNull Object $this$assertValid, @Nullable String message) {
        Intrinsics.checkNotNullParameter($this$assertValid, "<this>");
    }

    @NotNull
    public static final SpannableString highlightText(@NotNull String $this$highlightText, @NotNull String origin, @NotNull String key, int textColor) {
        Intrinsics.checkNotNullParameter($this$highlightText, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(key, "key");
        // The search is case-sensitive and starts at index 0. An empty key matches at 0 and
        // produces a zero-length span.
        int startIndex = StringsKt.indexOf(origin, key, 0, false);
        if (startIndex < 0) {
            return new SpannableString(origin);
        }
        int endIndex = key.length() + startIndex;
        // Only true if key.length() + startIndex overflows int.
        if (endIndex < startIndex) {
            return new SpannableString(origin);
        }
        SpannableString spannableString = new SpannableString(origin);
        // textColor is a colour resource id that is resolved here. For origin "hello world" and
        // key "world", the span covers 6–11.
        spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(textColor)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
