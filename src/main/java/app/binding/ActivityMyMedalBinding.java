/*
 * Holds typed references to the six views of the medal screen: a top bar, a back image, two title
 * texts, a tab strip and a pager. The inflate methods build the tree from the layout and pass its
 * root to bind. bind looks up each view by ID and throws if any is absent, so a constructed
 * binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyMedalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ViewPager2 pagerMedal;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textTitleSub;

    public ActivityMyMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
                                   @NonNull ImageView imgBack, @NonNull ViewPager2 pagerMedal,
                                   @NonNull TabLayout tabLayout, @NonNull TextView textTitle,
                                   @NonNull TextView textTitleSub) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.imgBack = imgBack;
        this.pagerMedal = pagerMedal;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
        this.textTitleSub = textTitleSub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMyMedalBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, id still holds the ID
        // that failed, and the error message names that view.
        int id;
        id = R.id.cl_top;
        // findChildViewById searches beneath rootView and returns null when the ID is absent. Each
        // check nests inside the previous one, so lookup stops at the first missing view: if
        // img_back is absent, pager_medal and the rest are never searched.
        ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
        if (clTop != null) {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack != null) {
                id = R.id.pager_medal;
                ViewPager2 pagerMedal = ViewBindings.findChildViewById(rootView, id);
                if (pagerMedal != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.text_title;
                        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                        if (textTitle != null) {
                            id = R.id.text_title_sub;
                            TextView textTitleSub = ViewBindings.findChildViewById(rootView, id);
                            if (textTitleSub != null) {
                                // The root is cast only after every child is found. A root that is
                                // not a ConstraintLayout throws ClassCastException here rather
                                // than the missing-view error.
                                return new ActivityMyMedalBinding((ConstraintLayout) rootView, clTop, imgBack,
                                        pagerMedal, tabLayout, textTitle, textTitleSub);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name, so a missing tab strip gives a message ending in the tab_layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, and the inflater returns the layout
        // root. The view joins parent only when attachToParent is true, which therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_my_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
