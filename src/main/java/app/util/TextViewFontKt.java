package app.util;

import android.widget.TextView;

import b60.NotNull;

import h1.TypefaceCompat;

import w20.Intrinsics;

public final class TextViewFontKt {
    public static final void setFontWeight(@NotNull TextView textView, int weight) {
        Intrinsics.p(textView, "<this>");
        textView.setTypeface(TypefaceCompat.create(textView.getContext(), textView.getTypeface(), weight, textView.getTypeface().isItalic()));
    }

    public static final void applyFontWeight(@NotNull TextView textView, @NotNull FontWeight fontWeight) {
        Intrinsics.p(textView, "<this>");
        Intrinsics.p(fontWeight, "fontWeight");
        setFontWeight(textView, fontWeight.getWeight());
    }
}
