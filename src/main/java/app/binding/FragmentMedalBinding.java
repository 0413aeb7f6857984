/*
 * Binds the fragment_medal layout: bind fetches five views from a ConstraintLayout root, and the
 * constructor stores them with the root. They are the empty_text TextView, the list_medal
 * RecyclerView, the ll_unMedal LinearLayout, a TabLayout and a ViewPager2. inflate builds the tree
 * from R.layout.fragment_medal and passes its root through bind. Callers therefore get either a
 * fully populated binding or a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMedalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView listMedal;

    @NonNull
    public final LinearLayout llUnMedal;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 unViewPager;

    public FragmentMedalBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TextView emptyText,
                                @NonNull RecyclerView listMedal,
                                @NonNull LinearLayout llUnMedal,
                                @NonNull TabLayout tabLayout,
                                @NonNull ViewPager2 unViewPager) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.listMedal = listMedal;
        this.llUnMedal = llUnMedal;
        this.tabLayout = tabLayout;
        this.unViewPager = unViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMedalBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The ids are checked in a fixed order: empty_text, list_medal, ll_unMedal, tab_layout,
        // un_viewPager. If both tab_layout and un_viewPager are absent, only tab_layout is
        // reported, because the break happens at the first failure.
        missingId: {
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.list_medal;
            RecyclerView listMedal = ViewBindings.findChildViewById(rootView, R.id.list_medal);
            if (listMedal == null) {
                break missingId;
            }

            id = R.id.ll_unMedal;
            LinearLayout llUnMedal = ViewBindings.findChildViewById(rootView, R.id.ll_unMedal);
            if (llUnMedal == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.un_viewPager;
            ViewPager2 unViewPager = ViewBindings.findChildViewById(rootView, R.id.un_viewPager);
            if (unViewPager == null) {
                break missingId;
            }

            // The cast holds only when the layout's top element is a ConstraintLayout.
            return new FragmentMedalBinding((ConstraintLayout) rootView, emptyText, listMedal,
                    llUnMedal, tabLayout, unViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives root the parent's layout params. It
        // also makes the inflater return root itself rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_medal, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the binding still wraps the inflated root,
            // not parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
