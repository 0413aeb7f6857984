/*
 * Holds typed references to the views of the activity_location_list layout. Either inflate
 * overload builds the layout and passes its root to bind, which looks up six required children by
 * id in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * names it. The constructor runs only when all six are found, so every field of a binding returned
 * by bind is non-null. getRoot returns the same ConstraintLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

public final class ActivityLocationListBinding implements ViewBinding {

    /**
     * The view passed to bind and returned by getRoot; bind casts it rather than looking it up by
     * id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final ConstraintLayout llSearchFriend;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCancel;

    public ActivityLocationListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull FailedView failedView, @NonNull ConstraintLayout llSearchFriend, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.failedView = failedView;
        this.llSearchFriend = llSearchFriend;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ActivityLocationListBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for. When a lookup returns null, control falls out
        // of the nested ifs with id still set to that view, so the throw below names the first
        // missing one. Example: et_search is found but failed_view is absent, which leaves id
        // equal to R.id.failed_view.
        int id;
        {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
            if (etSearch != null) {
                id = R.id.failed_view;
                FailedView failedView = ViewBindings.findChildViewById(rootView, R.id.failed_view);
                if (failedView != null) {
                    id = R.id.ll_search_friend;
                    ConstraintLayout llSearchFriend = ViewBindings.findChildViewById(rootView, R.id.ll_search_friend);
                    if (llSearchFriend != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                        if (recyclerView != null) {
                            id = R.id.toolbar;
                            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tv_cancel;
                                TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                                if (tvCancel != null) {
                                    // The cast requires the layout root to be a ConstraintLayout,
                                    // and any other root type throws ClassCastException here. The
                                    // root is not found by id because findChildViewById searches
                                    // only the views below it.
                                    return new ActivityLocationListBinding((ConstraintLayout) rootView, etSearch, failedView, llSearchFriend, recyclerView, toolbar, tvCancel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the int id into a
        // name of the form package:id/entry, for example ending in id/tv_cancel.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater generates no layout params from a parent and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it and still return this layout's root. Attaching happens below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_location_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
