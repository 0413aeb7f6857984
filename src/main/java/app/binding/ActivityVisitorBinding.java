/*
 * Binds the activity_visitor layout: a LinearLayout root with a TabLayout, a BaseToolBar and a
 * ViewPager, each required. bind finds the three children in that order and stops at the first one
 * missing. The inflate overloads pass their result to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisitorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final ViewPager viewPager;

    public ActivityVisitorBinding(@NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout, @NonNull BaseToolBar baseToolBar, @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.tabLayout = tabLayout;
        this.toolbar = baseToolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityVisitorBinding bind(@NonNull View view) {
        // Only three lookups; if tabLayout and toolbar exist but view_pager does not, id holds
        // R.id.view_pager when the exception is built.
        int id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.toolbar;
            BaseToolBar baseToolBar = (BaseToolBar) ViewBindings.findChildViewById(view, id);
            if (baseToolBar != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // The root is cast to LinearLayout, so a tree with any other root type fails
                    // here.
                    return new ActivityVisitorBinding((LinearLayout) view, tabLayout, baseToolBar, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityVisitorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and attaching off.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVisitorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_visitor, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
