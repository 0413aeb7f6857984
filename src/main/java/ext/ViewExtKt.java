/*
 * Kotlin view extensions: show makes a view visible, and hide sets it to GONE so it takes no
 * layout space. Both throw on a null view.
 */
package ext;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewExtKt {
    public static final void show(@NotNull View $this$show) {
        Intrinsics.checkNotNullParameter($this$show, "<this>");
        $this$show.setVisibility(View.VISIBLE);
    }

    public static final void hide(@NotNull View $this$hide) {
        Intrinsics.checkNotNullParameter($this$hide, "<this>");
        $this$hide.setVisibility(View.GONE);
    }
}
