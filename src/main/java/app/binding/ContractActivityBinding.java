/*
 * Binds the activity_contract layout, a LinearLayout root holding a RecyclerView and a
 * BaseToolBar, to final fields. Both inflate overloads end in bind, which looks up the two
 * children by ID and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContractActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseToolBar toolbar;

    public ContractActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ContractActivityBinding bind(@NonNull View view) {
        // i is set before each lookup, so if recycler_view is found but toolbar is not, the
        // message names toolbar.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.toolbar;
            BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                // The root is cast only after both children are found; a root of another type
                // gives a ClassCastException here.
                return new ContractActivityBinding((LinearLayout) view, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ContractActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContractActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to addView rather than the inflater, so attachToParent true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_contract, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
