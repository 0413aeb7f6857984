package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Typed view holder for activity_contract: a LinearLayout root with a toolbar and a list.
 */
public final class ContractActivityBinding implements b_2 {
    @p0_2
    public final LinearLayout rootView;
    @p0_2
    public final RecyclerView recyclerView;
    @p0_2
    public final BaseToolBar toolbar;

    public ContractActivityBinding(@p0_2 LinearLayout rootView, @p0_2 RecyclerView recyclerView, @p0_2 BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @p0_2
    public static ContractActivityBinding bind(@p0_2 View view) {
        // If recycler_view is missing the toolbar is not looked up, and the exception names
        // recycler_view.
        int i = R.ViewIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) c_2.a(view, i);
        if (recyclerView != null) {
            i = R.ViewIds.toolbar;
            BaseToolBar toolbar = (BaseToolBar) c_2.a(view, i);
            if (toolbar != null) {
                // The passed view is cast to LinearLayout as the root, so it must be the layout's
                // root.
                return new ContractActivityBinding((LinearLayout) view, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @p0_2
    public static ContractActivityBinding inflate(@p0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @p0_2
    public LinearLayout a() {
        return this.rootView;
    }

    @p0_2
    public static ContractActivityBinding inflate(@p0_2 LayoutInflater layoutInflater, @r0 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; attaching, if requested, happens afterwards so bind gets the layout
        // root.
        View inflate = layoutInflater.inflate(R.layout.activity_contract, viewGroup, false);
        // A true flag with a null viewGroup throws at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
