/*
 * Binds the fragment_bill_dealings layout: a LinearLayout root holding a FailedView, a sort icon
 * and label, a RecyclerView and a SmartRefreshLayout. inflate creates the view tree and hands its
 * root to bind, and bind checks the five children in a fixed order, building the binding only when
 * all are found. The fields are final and set once in the constructor, so a binding always refers
 * to the views inside one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BillDealingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final ImageView ivSortIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvSortType;

    public BillDealingsBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView,
            @NonNull ImageView ivSortIcon, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSortType) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.ivSortIcon = ivSortIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvSortType = tvSortType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillDealingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillDealingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bill_dealings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillDealingsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still names the first child
        // that came back null.
        int id;
        // Breaking out of this labeled block skips the return and falls to the throw below; only a
        // full pass through all five lookups reaches the constructor.
        missingId: {
            id = R.id.failed_view;
            FailedView failedView = (FailedView) ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.iv_sort_icon;
            ImageView ivSortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSortIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The cast assumes the view under this ID is a SmartRefreshLayout; a different class
            // in the layout raises ClassCastException here rather than the missing-view error.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_sort_type;
            TextView tvSortType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSortType == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so bind only accepts a root of that type.
            return new BillDealingsBinding((LinearLayout) rootView, failedView, ivSortIcon,
                    recyclerView, refreshLayout, tvSortType);
        }
        // getResourceName returns the full package:type/entry name, so a missing list shows up in
        // the message as ending in id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
