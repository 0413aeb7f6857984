/*
 * Binds the contribution ranking activity layout. inflate loads the layout and hands its root to
 * bind, which finds the recycler view, bottom bar, switch and toolbar by ID. It then returns them
 * as final fields, or throws if any of them is absent. Callers use inflate when they need a new
 * view tree and bind when the tree already exists, then reach views through the fields and
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class ActivityContributionRankingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final EasyRecyclerAndHolderView recyclerView; // recycler_view
    @NonNull
    public final RelativeLayout bottomLayout;            // rl_bottom
    @NonNull
    public final RMSwitch callMeSwitch;                  // switch_call_me
    @NonNull
    public final BaseToolBar toolbar;                    // toolbar

    public ActivityContributionRankingBinding(@NonNull RelativeLayout root,
                                              @NonNull EasyRecyclerAndHolderView recyclerView,
                                              @NonNull RelativeLayout bottomLayout,
                                              @NonNull RMSwitch callMeSwitch,
                                              @NonNull BaseToolBar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.callMeSwitch = callMeSwitch;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityContributionRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContributionRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params while the
        // returned view stays the layout's own root, so bind can cast it. Attaching, when
        // requested, happens by hand on the next line.
        View root = inflater.inflate(R.layout.activity_contribution_ranking, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static ActivityContributionRankingBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id before searching, so a null result leaves that exact ID
        // for the exception. For example, if recycler_view and rl_bottom are found but
        // switch_call_me is not, id still holds R.id.switch_call_me when the nested ifs fall
        // through.
        int id = R.id.recycler_view;
        EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.rl_bottom; RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout != null) {
                id = R.id.switch_call_me; RMSwitch callMeSwitch = ViewBindings.findChildViewById(rootView, id);
                if (callMeSwitch != null) {
                    id = R.id.toolbar; BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root must be a RelativeLayout; any other root type throws
                        // ClassCastException even after all four children were found.
                        return new ActivityContributionRankingBinding((RelativeLayout) rootView, recyclerView, bottomLayout, callMeSwitch, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
