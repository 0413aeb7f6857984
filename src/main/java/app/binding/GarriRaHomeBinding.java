/*
 * Gives typed access to the activity_global_notify_home resource: its LinearLayout root and seven
 * required children. These include a RecyclerView, a SmartRefreshLayout and the app's own
 * FailedView, GarriRaListView and BaseToolBar. inflate creates the tree, and bind looks the
 * children up by id one after another, building the binding only when all seven are present and
 * otherwise throwing with the id that was not found. The class name differs from the layout name;
 * inflate is where the two are tied together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.userCenter.view.GarriRaListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for {@code activity_global_notify_home.xml}.
 */
public final class GarriRaHomeBinding implements ViewBinding {
    /**
     * Declared before rootView, but field order has no effect; what ties each field to its view is
     * the constructor's parameter order, where this one comes third.
     */
    @NonNull
    public final LinearLayout llGoHighList;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FailedView failedView;

    @NonNull
    public final GarriRaListView notifyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlHighNotifyContainer;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Parameters run rootView, failedView, llGoHighList, then the rest. bind passes its locals in
     * exactly this order, and since rootView and llGoHighList are both LinearLayout, swapping them
     * would still compile.
     */
    public GarriRaHomeBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView,
                                    @NonNull LinearLayout llGoHighList,
                                    @NonNull GarriRaListView notifyView, @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull RelativeLayout rlHighNotifyContainer, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.llGoHighList = llGoHighList;
        this.notifyView = notifyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlHighNotifyContainer = rlHighNotifyContainer;
        this.toolbar = toolbar;
    }

    /**
     * Seven nested lookups, each guarded by the null check of the one before. The order here fixes
     * which id is reported when several views are missing at once: with both notify_view and
     * toolbar absent, notify_view is named.
     */
    @NonNull
    public static GarriRaHomeBinding bind(@NonNull View rootView) {
        // Track the id being looked up so the error can name the missing view.
        int id = R.id.failed_view;
        FailedView failedView = ViewBindings.findChildViewById(rootView, R.id.failed_view);
        if (failedView != null) {
            id = R.id.ll_go_high_list;
            LinearLayout llGoHighList = ViewBindings.findChildViewById(rootView, R.id.ll_go_high_list);
            if (llGoHighList != null) {
                id = R.id.notify_view;
                GarriRaListView notifyView = ViewBindings.findChildViewById(rootView, R.id.notify_view);
                if (notifyView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                        if (refreshLayout != null) {
                            id = R.id.rl_high_notify_container;
                            RelativeLayout rlHighNotifyContainer = ViewBindings.findChildViewById(rootView, R.id.rl_high_notify_container);
                            if (rlHighNotifyContainer != null) {
                                id = R.id.toolbar;
                                BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    // The cast of the root to LinearLayout throws
                                    // ClassCastException if bind is given a view of another type,
                                    // even after all seven children were found.
                                    return new GarriRaHomeBinding((LinearLayout) rootView, failedView,
                                            llGoHighList,
                                             notifyView, recyclerView, refreshLayout,
                                            rlHighNotifyContainer, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GarriRaHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GarriRaHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passes parent so the root's XML layout params fit that container, but attaches by hand
        // below so the call returns the inflated root instead of parent.
        View root = inflater.inflate(R.layout.activity_global_notify_home, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
