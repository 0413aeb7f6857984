/*
 * Kotlin-style extension helpers that set a TextView's font weight while keeping its current
 * typeface family and italic state.
 */
package app.util;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import androidx.core.graphics.TypefaceCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewFontKt {
    public static final void setFontWeight(@NotNull TextView textView, int weight) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // TypefaceCompat.create derives a new typeface from the current one at the given weight,
        // which runs from 1 to 1000, e.g. 400 regular and 700 bold.
        textView.setTypeface(TypefaceCompat.create(textView.getContext(), textView.getTypeface(), weight, textView.getTypeface().isItalic()));
    }

    public static final void applyFontWeight(@NotNull TextView textView, @NotNull FontWeight fontWeight) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        setFontWeight(textView, fontWeight.getWeight());
    }
}
