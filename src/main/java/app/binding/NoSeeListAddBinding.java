/*
 * Gives typed access to the activity_no_see_list_add resource: a LinearLayout root holding a
 * FailedView, a RecyclerView and a BaseToolBar, each found by id. The inflate methods build the
 * tree and pass its root to bind, which returns a binding only if all three children exist and
 * throws otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

/**
 * ViewBinding for {@code activity_no_see_list_add.xml}.
 */
public final class NoSeeListAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Keeps the references exactly as given, without null checks; the NonNull marks are hints for
     * tools.
     */
    public NoSeeListAddBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView,
                                @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in the order failed_view, recycler_view, toolbar. If recycler_view is missing,
     * toolbar is never searched and the message names recycler_view.
     */
    @NonNull
    public static NoSeeListAddBinding bind(@NonNull View rootView) {
        // Track the id being looked up so the error can name the missing view.
        int id = R.id.failed_view;
        FailedView failedView = ViewBindings.findChildViewById(rootView, R.id.failed_view);
        if (failedView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.toolbar;
                BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // The cast requires the passed view itself to be a LinearLayout.
                    return new NoSeeListAddBinding((LinearLayout) rootView, failedView, recyclerView, toolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NoSeeListAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from any container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoSeeListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_no_see_list_add, parent, false);
        if (attachToParent) {
            // addView runs before bind, so a failed bind leaves the root already in parent.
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
