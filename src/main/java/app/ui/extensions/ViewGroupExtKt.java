/*
 * Inflates a layout resource with the group's context and uses the group as parent only for layout
 * parameters. attachToRoot is false, so the caller must add the returned view itself.
 */
package app.ui.extensions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupExtKt {
    @NotNull
    public static final View inflateView(@NotNull ViewGroup viewGroup, @LayoutRes int layoutResId) {
        // A null receiver group throws at once.
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla\u2026layoutResId, this, false)");
        return view;
    }
}
