/*
 * Holds typed references to the views of one layout whose root is a LinearLayout. Both inflate
 * overloads end in bind. bind finds every required child by id before the constructor runs, so a
 * built instance has no null field. Callers can inflate the layout here or pass an already
 * inflated root to bind. getRoot then returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.gjiazhe.wavesidebar.WaveSideBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CitySelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EasyRecyclerAndHolderView echHotCity;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Stores the references without any checks; bind is the path that first confirms each view
     * exists and has the expected class.
     */
    public CitySelectBinding(@NonNull LinearLayout rootView, @NonNull EasyRecyclerAndHolderView echHotCity, @NonNull RecyclerView recyclerView, @NonNull WaveSideBar sideBar, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.echHotCity = echHotCity;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the four children in a fixed order and stops at the first one that is absent. For
     * example, if recycler_view is missing, echHotCity is found and id stays R.id.recycler_view.
     * side_bar and toolbar are never searched, so only the first gap is reported.
     */
    @NonNull
    public static CitySelectBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.ech_hot_city;
            // The typed result is cast at this assignment, so a view of another class under this
            // id throws ClassCastException here rather than returning null.
            EasyRecyclerAndHolderView echHotCity = ViewBindings.findChildViewById(rootView, id);
            if (echHotCity == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.side_bar;
            WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException, and only
            // after all four lookups have succeeded.
            return new CitySelectBinding((LinearLayout) rootView, echHotCity, recyclerView,
                    sideBar, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent while
        // attachment happens below. The returned view is therefore always the layout root, never
        // parent.
        View root = inflater.inflate(R.layout.activity_city_select_gui, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
