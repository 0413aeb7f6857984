/*
 * Static visibility setters for a View that write the new state only when it differs, so repeated
 * calls skip redundant setVisibility work.
 */
package app.view2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityUtils {


    public static void show(@NotNull View view) {
        // Fails fast on a null view from Java callers, reporting the parameter under the Kotlin
        // receiver name <this>.
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void makeInvisible(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }


    public static void hide(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }
}
