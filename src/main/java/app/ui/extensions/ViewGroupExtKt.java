package app.ui.extensions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b60.l_2;

import k.k0_2;

import w20.m0_2;

public final class ViewGroupExtKt {
    @l_2
    public static final View inflateView(@l_2 ViewGroup viewGroup, @k0_2 int layoutResId) {
        m0_2.p(viewGroup, "<this>");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        m0_2.o(view, "from(this.context).infla\u2026layoutResId, this, false)");
        return view;
    }
}
