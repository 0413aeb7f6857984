/*
 * Wraps an inflated ranking-list layout whose root is a LinearLayout holding a TabLayout, a plain
 * View and a ViewPager, and exposes each as a final field. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing root to bind. Both paths end in
 * bind, which looks up every child by ID and fails fast if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 排行榜列表
 */
public final class SliceRoomRankingListBinding implements ViewBinding {
    /**
     * Holds the same object as sliceRoomRankingList, because bind passes the cast root for both
     * arguments.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout sliceRoomRankingList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewPager viewPager;

    public SliceRoomRankingListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sliceRoomRankingList,
            @NonNull TabLayout tabLayout, @NonNull View viewLine, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.sliceRoomRankingList = sliceRoomRankingList;
        this.tabLayout = tabLayout;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout params and the view
        // is added by hand afterwards. This means parent must be non-null whenever attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.slice_room_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomRankingListBinding bind(@NonNull View rootView) {
        // The root is not looked up by ID: the layout's root view is itself the list, so a root
        // that is not a LinearLayout fails here with a ClassCastException.
        LinearLayout sliceRoomRankingList = (LinearLayout) rootView;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        // Each required child is checked in field order, and the first one absent raises a
        // NullPointerException naming its resource ID, so later views are never looked up.
        if (tabLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tabLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
        if (viewLine == null) {
            String missingId = rootView.getResources().getResourceName(R.id.viewLine);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(R.id.view_pager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SliceRoomRankingListBinding(
                sliceRoomRankingList,
                sliceRoomRankingList,
                tabLayout,
                viewLine,
                viewPager);
    }
}
