/*
 * Binds the activity_no_see_list layout: a LinearLayout root with a FailedView, a RecyclerView, a
 * BaseToolBar and two TextViews. Callers either inflate through one of the overloads or pass an
 * existing root to bind. Every path ends in bind, which resolves the five IDs in order and throws
 * on the first one absent, so a returned binding never holds null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

public final class NoSeeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The field types must match what the layout declares under failed_view, recycler_view,
     * toolbar, tv_add and tv_remove. Otherwise the unchecked lookup fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final FailedView failedView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvRemove;

    /**
     * Stores the views without checks; only bind guarantees they are non-null.
     */
    public NoSeeListBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView,
            @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvAdd, @NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoSeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoSeeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent. When attachToParent is true, parent must be non-null, and the view remains
        // attached even if bind throws.
        View root = inflater.inflate(R.layout.activity_no_see_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoSeeListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A missing ID breaks here with id still set to it. Example: if failed_view and
        // recycler_view resolve but toolbar does not, the message names toolbar, and tv_add and
        // tv_remove are never looked up.
        missingId: {
            id = R.id.failed_view;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all five lookups succeed.
            return new NoSeeListBinding((LinearLayout) rootView, failedView, recyclerView, toolbar,
                    tvAdd, tvRemove);
        }
        // getResourceName yields the package:type/entry name and throws
        // Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
