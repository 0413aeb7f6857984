/*
 * Binds the view_search layout, a LinearLayout root with a TabLayout and a ViewPager, and exposes
 * each through a final field. The inflate overloads and bind share one path: bind finds both IDs
 * in order and, if one is missing, throws naming it before any binding is built.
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

public final class SearchBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views without checks; bind is what guarantees both are non-null.
     */
    public SearchBinding2(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly. Passing parent here only shapes the root's layout params.
        View root = inflater.inflate(R.layout.view_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding2 bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The TabLayout ID is tabLayout in camelCase, while the pager's is view_pager. If both
            // are absent, only tabLayout is reported, because it is checked first.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The LinearLayout cast is evaluated only after both children are found.
            return new SearchBinding2((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
