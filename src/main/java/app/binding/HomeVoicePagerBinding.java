/*
 * Holds typed references to the fragment_home_voice_pager layout: a ConstraintLayout root and
 * nineteen descendants, among them an AppBarLayout, a Toolbar, a Banner, a Tablayout16, a
 * ViewPager2, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and calls bind.
 * bind looks up every child by id in a fixed sequence and returns only once all nineteen are
 * found. The fields are final and set once in the constructor, so a binding keeps pointing at the
 * views it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.view.Tablayout16;
import com.brarito.guigui.lantaren.view.CustomKongLayoutView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class HomeVoicePagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivCalender;

    @NonNull
    public final ImageView ivGui;

    @NonNull
    public final ImageView ivHomeKing;

    @NonNull
    public final ImageView ivNoNetIcon;

    @NonNull
    public final CustomKongLayoutView kongView;

    @NonNull
    public final LinearLayout llBig;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rlSearch;

    @NonNull
    public final Tablayout16 tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoNetDesc;

    @NonNull
    public final TextView tvReload;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View viewPoint;

    @NonNull
    public final View viewToolbar;

    /**
     * Arguments are positional and several share a type: four ImageViews, three LinearLayouts, two
     * TextViews and two plain Views. Swapping two of the same type compiles and binds the wrong
     * widgets, so bind must pass them in exactly this parameter order.
     */
    public HomeVoicePagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
            @NonNull ImageView ivCalender, @NonNull ImageView ivGui,
            @NonNull ImageView ivHomeKing, @NonNull ImageView ivNoNetIcon,
            @NonNull CustomKongLayoutView kongView, @NonNull LinearLayout llBig,
            @NonNull LinearLayout llError, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlSearch,
            @NonNull Tablayout16 tabLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvNoNetDesc, @NonNull TextView tvReload,
            @NonNull ViewPager2 viewPager, @NonNull View viewPoint,
            @NonNull View viewToolbar) {
        // Each argument is stored as given with no null check here, so the non-null guarantee
        // rests on bind or on whoever calls the constructor directly.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.ivCalender = ivCalender;
        this.ivGui = ivGui;
        this.ivHomeKing = ivHomeKing;
        this.ivNoNetIcon = ivNoNetIcon;
        this.kongView = kongView;
        this.llBig = llBig;
        this.llError = llError;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvNoNetDesc = tvNoNetDesc;
        this.tvReload = tvReload;
        this.viewPager = viewPager;
        this.viewPoint = viewPoint;
        this.viewToolbar = viewToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, typed more narrowly than the View
        // that ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static HomeVoicePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the inflated root gets no layout params from a
        // parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeVoicePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; parent only supplies layout params here, and the step below
        // attaches the view when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_voice_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeVoicePagerBinding bind(@NonNull View rootView) {
        int id;
        // Each of the nineteen lookups below reassigns id before searching, so when a break jumps
        // out, id names exactly the view that was missing. The sequence runs alphabetically by
        // field; with several views absent, only the first in this sequence is reported, e.g. with
        // banner and toolbar both missing the message names banner.
        missingId: {
            id = R.id.appBarLayout;
            // The result is cast to the declared type at assignment, so a view with this id but
            // another class throws ClassCastException rather than taking the missing-view path.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ivCalender;
            ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
            if (ivCalender == null) {
                break missingId;
            }

            id = R.id.ivGui;
            ImageView ivGui = ViewBindings.findChildViewById(rootView, id);
            if (ivGui == null) {
                break missingId;
            }

            id = R.id.iv_home_king;
            ImageView ivHomeKing = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeKing == null) {
                break missingId;
            }

            id = R.id.iv_no_net_icon;
            ImageView ivNoNetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoNetIcon == null) {
                break missingId;
            }

            id = R.id.kongView;
            CustomKongLayoutView kongView = ViewBindings.findChildViewById(rootView, id);
            if (kongView == null) {
                break missingId;
            }

            id = R.id.llBig;
            LinearLayout llBig = ViewBindings.findChildViewById(rootView, id);
            if (llBig == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_search;
            LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            Tablayout16 tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_no_net_desc;
            TextView tvNoNetDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoNetDesc == null) {
                break missingId;
            }

            id = R.id.tvReload;
            TextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewPoint;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            id = R.id.viewToolbar;
            View viewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbar == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; the cast of rootView comes last and
            // throws ClassCastException if the root is not a ConstraintLayout, even though every
            // child was found.
            return new HomeVoicePagerBinding((ConstraintLayout) rootView, appBarLayout, banner,
                    ivCalender, ivGui, ivHomeKing, ivNoNetIcon, kongView, llBig, llError,
                    recycleView, refreshLayout, rlSearch, tabLayout, toolbar, tvNoNetDesc, tvReload,
                    viewPager, viewPoint, viewToolbar);
        }
        // A failed lookup lands here; getResourceName maps the numeric id back to its name so the
        // NullPointerException message identifies the view, for example tvReload when only that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
